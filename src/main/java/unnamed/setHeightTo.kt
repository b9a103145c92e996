/*
 * Runs LayoutKit.fillVertically with the margin on each view in item, or on the single receiver
 * view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setHeightTo(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("setHeightToExt")
fun <T : View> T.setHeightTo(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
