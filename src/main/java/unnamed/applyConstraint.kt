/*
 * Both forms return LayoutKit.pinEdge(view, edge, margin) for the caller's edge, margin 0 unless
 * given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("applyConstraintExt")
fun <T : View> T.applyConstraint(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
