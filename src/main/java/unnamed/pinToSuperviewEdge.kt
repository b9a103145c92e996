/*
 * Pins a view to the given edge code with a margin; both forms just forward to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToSuperviewEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToSuperviewEdgeExt")
fun <T : View> T.pinToSuperviewEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
