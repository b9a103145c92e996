/*
 * The generic form calls LayoutKit.centerVertically on each view in item, while the extension
 * calls LayoutKit.centerHorizontally on the receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> alignHorizontally(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("alignHorizontallyExt")
fun <T : View> T.alignHorizontally(): T = LayoutKit.centerHorizontally(this)
