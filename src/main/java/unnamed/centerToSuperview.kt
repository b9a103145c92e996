/*
 * Centres a view, or each view of an item, in its parent through LayoutKit.centerInParent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerToSuperview(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerInParent(it) }; return item }

@JvmName("centerToSuperviewExt")
fun <T : View> T.centerToSuperview(): T = LayoutKit.centerInParent(this)
