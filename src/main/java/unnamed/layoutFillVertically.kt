/*
 * Calls LayoutKit.fillVertically with the margin for each view that LayoutKit.views finds in item,
 * or for one receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> layoutFillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("layoutFillVerticallyExt")
fun <T : View> T.layoutFillVertically(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
