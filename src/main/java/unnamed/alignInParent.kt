/*
 * Both forms return LayoutKit.pinEdge with the caller's edge and a margin of 0 unless one is
 * given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignInParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignInParentExt")
fun <T : View> T.alignInParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
