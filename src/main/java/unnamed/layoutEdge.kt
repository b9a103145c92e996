/*
 * Makes the same pinEdge pass-through as layoutConstraint and edgeInset, with the margin
 * defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutEdgeExt")
fun <T : View> T.layoutEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
