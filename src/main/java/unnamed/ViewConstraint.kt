package unnamed

import android.view.View
import android.view.ViewGroup

object ViewConstraint {
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> pinToParentEnd(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinToParentEnd(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> alignToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> alignToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
