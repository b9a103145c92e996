/*
 * Pins a view to the parent edge given by an edge code, through LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrain(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constrainExt")
fun <T : View> T.constrain(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
