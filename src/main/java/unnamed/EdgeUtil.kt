/*
 * Pins one side of a view to its parent's same side.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object EdgeUtil {
    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
