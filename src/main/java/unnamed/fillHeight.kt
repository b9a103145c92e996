/*
 * Calls LayoutKit.fillVertically with the margin on every view that LayoutKit.views finds in item,
 * or on one receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("fillHeightExt")
fun <T : View> T.fillHeight(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
