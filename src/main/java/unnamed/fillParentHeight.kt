/*
 * Applies LayoutKit.fillVertically with the margin to each view in item, or to one receiver view,
 * as fillVertical does.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillParentHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("fillParentHeightExt")
fun <T : View> T.fillParentHeight(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
