/*
 * Top-level and extension forms hand view, edge and margin (0 by default) to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinHorizontally(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinHorizontallyExt")
fun <T : View> T.pinHorizontally(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
