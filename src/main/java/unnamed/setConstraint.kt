/*
 * Pins a view to the given LayoutKit edge code with a margin, default 0, through
 * LayoutKit.pinEdge.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("setConstraintExt")
fun <T : View> T.setConstraint(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
