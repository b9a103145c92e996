/*
 * Forwards view, edge and margin (0 unless given) to LayoutKit.pinEdge, as a plain call or an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutConstraint(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("layoutConstraintExt")
fun <T : View> T.layoutConstraint(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
