package unnamed

import android.view.View
import android.view.ViewGroup

object ViewMargin {
    @JvmStatic fun <T : View> setMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> setTrailingMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> setTrailingMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
