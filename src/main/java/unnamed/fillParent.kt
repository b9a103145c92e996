/*
 * Pins only the single edge given, through LayoutKit.pinEdge, with a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fillParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("fillParentExt")
fun <T : View> T.fillParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
