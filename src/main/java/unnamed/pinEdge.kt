/*
 * Top-level and extension wrappers of LayoutKit.pinEdge, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinEdgeExt")
fun <T : View> T.pinEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
