/*
 * Centres a view, or each view of an item, vertically through LayoutKit.centerVertically; the item
 * form returns its input.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerImageVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerImageVerticallyExt")
fun <T : View> T.centerImageVertically(): T = LayoutKit.centerVertically(this)
