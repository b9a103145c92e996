/*
 * Runs LayoutKit.fillHorizontally for each view in item or for one receiver, with the margin
 * defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillWidth(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

@JvmName("fillWidthExt")
fun <T : View> T.fillWidth(margin: Number = 0): T = LayoutKit.fillHorizontally(this, margin)
