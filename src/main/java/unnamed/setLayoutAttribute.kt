/*
 * Pins a view to the given edge code with a margin, default 0, and returns LayoutKit.pinEdge's
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLayoutAttribute(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setLayoutAttributeExt")
fun <T : View> T.setLayoutAttribute(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
