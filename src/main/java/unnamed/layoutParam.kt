/*
 * Hands view, edge and margin (0 unless given) to LayoutKit.pinEdge and returns its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutParam(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutParamExt")
fun <T : View> T.layoutParam(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
