/*
 * Same as fillVertical under another name: LayoutKit.fillVertically on each view, margin 0 by
 * default, and item returned.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("fillVerticallyExt")
fun <T : View> T.fillVertically(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
