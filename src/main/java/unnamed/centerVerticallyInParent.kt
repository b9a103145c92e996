/*
 * Centres a view vertically in its parent through LayoutKit.centerVertically; the item form
 * handles many views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerVerticallyInParent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerVerticallyInParentExt")
fun <T : View> T.centerVerticallyInParent(): T = LayoutKit.centerVertically(this)
