/*
 * Runs LayoutKit.wrapWidth on every view LayoutKit.views yields from an item, or on one view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> wrapWidth(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapWidth(it) }; return item }

@JvmName("wrapWidthExt")
fun <T : View> T.wrapWidth(): T = LayoutKit.wrapWidth(this)
