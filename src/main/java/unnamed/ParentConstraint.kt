package unnamed

import android.view.View
import android.view.ViewGroup

object ParentConstraint {
    @JvmStatic fun <T : View> pin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> alignSide(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> alignTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

    @JvmStatic fun <T : View> alignTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

    @JvmStatic fun <T : View> pinEnd(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinEnd(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> alignLeft(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> alignLeft(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> alignRight(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> alignRight(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
