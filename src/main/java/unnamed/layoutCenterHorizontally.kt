/*
 * Runs LayoutKit.centerHorizontally on each view that LayoutKit.views gets from item, or on one
 * receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> layoutCenterHorizontally(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("layoutCenterHorizontallyExt")
fun <T : View> T.layoutCenterHorizontally(): T = LayoutKit.centerHorizontally(this)
