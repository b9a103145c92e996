/*
 * Pins a view to any LayoutKit edge code with a margin and returns the result of
 * LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToEdgeExt")
fun <T : View> T.pinToEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
