/*
 * Same calls as matchParentWidth: LayoutKit.fillHorizontally on each view of item, or on the
 * receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> matchSuperviewWidth(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("matchSuperviewWidthExt")
fun <T : View> T.matchSuperviewWidth(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
