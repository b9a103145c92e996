/*
 * Pins a view to a parent edge named by an edge code through LayoutKit.pinEdge, returning
 * pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> autoLayoutAttribute(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("autoLayoutAttributeExt")
fun <T : View> T.autoLayoutAttribute(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
