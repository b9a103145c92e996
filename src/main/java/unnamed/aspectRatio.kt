/*
 * Passes the receiver and ratio, 1 unless given, to LayoutKit.aspectRatio.
 */
package unnamed

import android.view.View

fun <T : View> T.aspectRatio(ratio: Number = 1): T = LayoutKit.aspectRatio(this, ratio)
