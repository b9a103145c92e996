/*
 * Forwards to LayoutKit.pinEdge just as edgeInset does: a view, an edge, and a margin defaulting
 * to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fillAxis(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("fillAxisExt")
fun <T : View> T.fillAxis(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
