/*
 * Applies LayoutKit.wrapHeight to each view found in item, or to a single receiver view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fitHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

@JvmName("fitHeightExt")
fun <T : View> T.fitHeight(): T = LayoutKit.wrapHeight(this)
