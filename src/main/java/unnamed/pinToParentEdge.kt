/*
 * Pins a view to the given LayoutKit edge code with a margin, returning LayoutKit.pinEdge's
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToParentEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToParentEdgeExt")
fun <T : View> T.pinToParentEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
