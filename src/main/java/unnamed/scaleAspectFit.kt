/*
 * Scales the image so it fits wholly inside the view, keeping its aspect ratio and centering it.
 */
package unnamed

import android.widget.ImageView

fun ImageView.scaleAspectFit() {
    scaleType = ImageView.ScaleType.FIT_CENTER
}
