/*
 * Passes view, edge and margin (default 0) to LayoutKit.pinEdge, with edge passed through as
 * given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinStart(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinStartExt")
fun <T : View> T.pinStart(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
