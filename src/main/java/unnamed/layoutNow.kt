/*
 * The generic form relays out each view that LayoutKit.views finds in item, then returns item
 * unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> layoutNow(item: T): T { LayoutKit.views(item).forEach { LayoutKit.relayout(it) }; return item }

@JvmName("layoutNowExt")
fun <T : View> T.layoutNow(): T = LayoutKit.relayout(this)
