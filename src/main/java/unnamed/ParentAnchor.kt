package unnamed

import android.view.View
import android.view.ViewGroup

object ParentAnchor {
    @JvmStatic fun <T : View> anchorLeft(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> anchorLeft(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)
}
