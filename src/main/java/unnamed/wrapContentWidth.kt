/*
 * Calls LayoutKit.wrapWidth on each view LayoutKit.views finds in an item, or on one view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> wrapContentWidth(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapWidth(it) }; return item }

@JvmName("wrapContentWidthExt")
fun <T : View> T.wrapContentWidth(): T = LayoutKit.wrapWidth(this)
