/*
 * Passes the edge's side and the views array on to LayoutKit.align.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewAlign {
    @JvmStatic fun align(edge: Edge, vararg views: Any?) = LayoutKit.align(edge.side, views)
}
