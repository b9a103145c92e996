/*
 * Both forms pass the view, edge and margin to LayoutKit.pinEdge and return its result, with
 * margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutHorizontalInsets(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutHorizontalInsetsExt")
fun <T : View> T.layoutHorizontalInsets(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
