/*
 * Makes the same LayoutKit.centerHorizontally calls as layoutCenterHorizontally under a shorter
 * name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> layoutCenterX(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("layoutCenterXExt")
fun <T : View> T.layoutCenterX(): T = LayoutKit.centerHorizontally(this)
