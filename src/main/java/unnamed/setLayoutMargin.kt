/*
 * Forwards the view, edge code and margin, default 0, to LayoutKit.pinEdge and returns that
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLayoutMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setLayoutMarginExt")
fun <T : View> T.setLayoutMargin(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
