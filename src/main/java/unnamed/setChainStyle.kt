/*
 * Pins the view to the given edge code with a margin, default 0, via LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

@JvmName("setChainStyleExt")
fun <T : View> T.setChainStyle(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
