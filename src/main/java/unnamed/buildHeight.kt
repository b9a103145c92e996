/*
 * Stretches each view of an item vertically through LayoutKit.fillVertically with a margin; the
 * item itself comes back unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> buildHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("buildHeightExt")
fun <T : View> T.buildHeight(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)
