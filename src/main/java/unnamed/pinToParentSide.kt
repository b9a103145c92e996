/*
 * Pins a view to the given edge code and margin through LayoutKit.pinEdge and returns what that
 * call returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToParentSide(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToParentSideExt")
fun <T : View> T.pinToParentSide(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
