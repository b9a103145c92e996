/*
 * Centres a view horizontally in its parent through LayoutKit.centerHorizontally; the item form
 * loops over its views.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerXInSuperview(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("centerXInSuperviewExt")
fun <T : View> T.centerXInSuperview(): T = LayoutKit.centerHorizontally(this)
