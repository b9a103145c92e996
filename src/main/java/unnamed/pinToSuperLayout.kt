/*
 * Pins a view to a LayoutKit edge code with a margin that defaults to 0; both forms return
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToSuperLayout(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToSuperLayoutExt")
fun <T : View> T.pinToSuperLayout(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
