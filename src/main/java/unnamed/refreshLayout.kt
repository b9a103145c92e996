/*
 * Runs LayoutKit.relayout on each view that LayoutKit.views finds in item. The extension returns
 * relayout's own result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> refreshLayout(item: T): T { LayoutKit.views(item).forEach { LayoutKit.relayout(it) }; return item }

@JvmName("refreshLayoutExt")
fun <T : View> T.refreshLayout(): T = LayoutKit.relayout(this)
