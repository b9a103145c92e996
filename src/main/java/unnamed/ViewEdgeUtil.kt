package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Passes view, edge code and margin (default 0) to LayoutKit.pinEdge.
 */
object ViewEdgeUtil {
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
