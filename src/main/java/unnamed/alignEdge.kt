/*
 * Both forms return LayoutKit.pinEdge(view, edge, margin) for whatever edge the caller gives,
 * margin 0 by default.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignEdgeExt")
fun <T : View> T.alignEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
