/*
 * Pins view's edge to its parent, then returns first and next, leaving view out.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintSteps {
    @JvmStatic fun constrainPair(first: View, view: View, edge: Int, margin: Number, next: View): List<View> { LayoutKit.pinEdge(view, edge, margin); return listOf(first, next) }
}
