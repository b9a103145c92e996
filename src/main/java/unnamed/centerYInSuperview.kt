/*
 * Centres a view vertically in its parent through LayoutKit.centerVertically; the item form loops
 * over its views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerYInSuperview(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerYInSuperviewExt")
fun <T : View> T.centerYInSuperview(): T = LayoutKit.centerVertically(this)
