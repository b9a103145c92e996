/*
 * alignParent forwards to LayoutKit.pinEdge, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ParentAlignUtil {
    @JvmStatic fun <T : View> alignParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
