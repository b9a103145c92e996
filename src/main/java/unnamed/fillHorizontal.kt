/*
 * Runs LayoutKit.fillHorizontally with the margin over each view from LayoutKit.views(item) and
 * returns item. The extension returns that call's result instead.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillHorizontal(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("fillHorizontalExt")
fun <T : View> T.fillHorizontal(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
