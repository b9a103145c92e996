/*
 * Passes view, edge and margin (default 0) to LayoutKit.pinEdge, and the extension form uses its
 * receiver as the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutMatchParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutMatchParentExt")
fun <T : View> T.layoutMatchParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
