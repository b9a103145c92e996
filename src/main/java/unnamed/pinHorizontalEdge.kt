/*
 * Both forms pass view, the given edge and margin (default 0) to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinHorizontalEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinHorizontalEdgeExt")
fun <T : View> T.pinHorizontalEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
