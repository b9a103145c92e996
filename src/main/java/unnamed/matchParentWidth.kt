/*
 * Applies LayoutKit.fillHorizontally with margin to each view that LayoutKit.views finds in item,
 * while the extension returns fillHorizontally's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> matchParentWidth(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("matchParentWidthExt")
fun <T : View> T.matchParentWidth(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
