/*
 * Passes a view, an edge constant and a margin (default 0) straight to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> edgeInset(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("edgeInsetExt")
fun <T : View> T.edgeInset(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
