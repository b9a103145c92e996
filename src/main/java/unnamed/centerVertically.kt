/*
 * Centres vertically through LayoutKit.centerVertically, for one view or for every view listed
 * from an item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerVerticallyExt")
fun <T : View> T.centerVertically(): T = LayoutKit.centerVertically(this)
