/*
 * Calls LayoutKit.wrapHeight on each view LayoutKit.views finds in an item, or on one view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> wrapContentHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

@JvmName("wrapContentHeightExt")
fun <T : View> T.wrapContentHeight(): T = LayoutKit.wrapHeight(this)
