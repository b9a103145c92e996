package unnamed

import android.view.View
import android.view.ViewGroup

object ChartListUtil {
    @JvmStatic fun <R> layoutAndPinEdge(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <R> layoutHorizontally(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)
}
