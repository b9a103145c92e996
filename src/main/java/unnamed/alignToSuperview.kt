/*
 * Both forms pass the caller's edge and margin, 0 by default, to LayoutKit.pinEdge and return what
 * it gives back.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToSuperview(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignToSuperviewExt")
fun <T : View> T.alignToSuperview(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
