/*
 * Calls LayoutKit.fillHorizontally with the margin on each view of an item, or on one view as an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> widthToParent(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("widthToParentExt")
fun <T : View> T.widthToParent(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
