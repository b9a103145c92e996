/*
 * Calls LayoutKit.relayout on every view that LayoutKit.views gets from item, then returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> finishLayout(item: T): T { LayoutKit.views(item).forEach { LayoutKit.relayout(it) }; return item }

@JvmName("finishLayoutExt")
fun <T : View> T.finishLayout(): T = LayoutKit.relayout(this)
