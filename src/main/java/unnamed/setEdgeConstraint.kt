/*
 * Forwards the view, edge code and margin, which defaults to 0, to LayoutKit.pinEdge and returns
 * what it gives.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setEdgeConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setEdgeConstraintExt")
fun <T : View> T.setEdgeConstraint(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
