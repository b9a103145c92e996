/*
 * Passes an edge constant and a margin (default 0) straight through to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutAnchor(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutAnchorExt")
fun <T : View> T.layoutAnchor(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
