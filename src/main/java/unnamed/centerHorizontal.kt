/*
 * Centres a single view, or each view of an item, horizontally in its parent through
 * LayoutKit.centerHorizontally.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerHorizontal(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("centerHorizontalExt")
fun <T : View> T.centerHorizontal(): T = LayoutKit.centerHorizontally(this)
