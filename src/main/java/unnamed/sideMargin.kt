/*
 * Pins the given edge with a margin, 0 by default, through LayoutKit.pinEdge, either as a call or
 * as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> sideMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("sideMarginExt")
fun <T : View> T.sideMargin(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
