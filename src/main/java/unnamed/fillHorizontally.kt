/*
 * Behaves like fillHorizontal: both call LayoutKit.fillHorizontally for each view and default the
 * margin to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillHorizontally(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("fillHorizontallyExt")
fun <T : View> T.fillHorizontally(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
