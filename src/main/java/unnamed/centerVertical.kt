/*
 * Centres a view, or each view LayoutKit.views yields from an item, vertically in its parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerVertical(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerVerticalExt")
fun <T : View> T.centerVertical(): T = LayoutKit.centerVertically(this)
