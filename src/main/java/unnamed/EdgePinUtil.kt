/*
 * Two names for pinning one side of a view to the same side of its parent, with the margin in
 * points.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object EdgePinUtil {
    @JvmStatic fun <T : View> pin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> pinToParentEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
