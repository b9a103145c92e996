/*
 * Pins a view to an edge code with a margin via LayoutKit.pinEdge; both forms return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setEdgeMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setEdgeMarginExt")
fun <T : View> T.setEdgeMargin(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
