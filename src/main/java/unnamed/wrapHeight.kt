/*
 * Runs LayoutKit.wrapHeight on every view LayoutKit.views yields from an item, or on one view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> wrapHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

@JvmName("wrapHeightExt")
fun <T : View> T.wrapHeight(): T = LayoutKit.wrapHeight(this)
