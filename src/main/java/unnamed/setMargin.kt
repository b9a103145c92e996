/*
 * Pins the view to an edge code with a margin that defaults to 0, via LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setMarginExt")
fun <T : View> T.setMargin(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
