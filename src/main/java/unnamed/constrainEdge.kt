/*
 * Pins a view to a parent edge named by an edge code, through LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constrainEdgeExt")
fun <T : View> T.constrainEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
