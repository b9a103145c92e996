/*
 * Pins a view to the parent edge named by an edge code through LayoutKit.pinEdge, with a default
 * margin of 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("attachToParentExt")
fun <T : View> T.attachToParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
