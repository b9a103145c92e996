/*
 * Calls LayoutKit.fillParent with the margin for each view that LayoutKit.views pulls from item,
 * or for a receiver view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillSuperview(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillParent(it, margin) }; return item }

@JvmName("fillSuperviewExt")
fun <T : View> T.fillSuperview(margin: Number = 0): T = LayoutKit.fillParent(this, margin)
