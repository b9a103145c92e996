/*
 * Centres a view, or every view LayoutKit.views finds in an item, horizontally through
 * LayoutKit.centerHorizontally.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerHorizontally(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("centerHorizontallyExt")
fun <T : View> T.centerHorizontally(): T = LayoutKit.centerHorizontally(this)
