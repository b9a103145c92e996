/*
 * Pins one side of a view to its parent's same side.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object EdgeLayout {
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
