/*
 * Both forms give LayoutKit.pinEdge the caller's edge and a margin of 0 unless one is given, then
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToParentSide(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignToParentSideExt")
fun <T : View> T.alignToParentSide(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
