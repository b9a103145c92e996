package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSetupUtil {
    @JvmStatic fun <T : View> fillWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fillWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> wrapHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> wrapHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <R> pinEdgeWithValue(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <T : View> alignTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

    @JvmStatic fun <T : View> alignTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)
}
