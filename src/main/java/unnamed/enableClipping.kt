/*
 * Applies LayoutKit.clipToBounds to each view that LayoutKit.views yields from item, or to one
 * receiver view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> enableClipping(item: T): T { LayoutKit.views(item).forEach { LayoutKit.clipToBounds(it) }; return item }

@JvmName("enableClippingExt")
fun <T : View> T.enableClipping(): T = LayoutKit.clipToBounds(this)
