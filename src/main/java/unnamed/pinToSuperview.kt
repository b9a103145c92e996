/*
 * Pins a view, as a call or as an extension, to the given edge code via LayoutKit.pinEdge, with
 * margin 0 unless one is given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToSuperview(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToSuperviewExt")
fun <T : View> T.pinToSuperview(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
