/*
 * Both forms return LayoutKit.pinEdge(view, edge, margin) for any edge passed, margin 0 by
 * default.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignToParentExt")
fun <T : View> T.alignToParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
