/*
 * Both forms hand the caller's edge and margin, 0 by default, to LayoutKit.pinEdge and return its
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignParentSide(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignParentSideExt")
fun <T : View> T.alignParentSide(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
