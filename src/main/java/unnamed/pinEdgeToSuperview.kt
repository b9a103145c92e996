/*
 * Both forms pass view, edge and margin (default 0) unchanged to LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinEdgeToSuperview(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinEdgeToSuperviewExt")
fun <T : View> T.pinEdgeToSuperview(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
