/*
 * Lets the ImageView adjust its bounds to keep its drawable's aspect ratio.
 */
package unnamed

import android.widget.ImageView

fun ImageView.setAdjustBoundsIfPossible() {
    adjustViewBounds = true
}
