/*
 * Both forms return LayoutKit.pinEdge(view, edge, margin) for the edge the caller chooses, margin
 * 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignParentExt")
fun <T : View> T.alignParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
