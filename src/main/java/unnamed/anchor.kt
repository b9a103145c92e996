/*
 * Both forms return LayoutKit.pinEdge(view, edge, margin) for the edge passed, with margin 0 by
 * default.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> anchor(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("anchorExt")
fun <T : View> T.anchor(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
