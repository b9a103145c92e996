package unnamed

import android.view.View
import android.view.ViewGroup

object ChartDataUtil {
    @JvmStatic fun <R> layoutThenPin(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <R> stackVerticallyThenSetRule(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }
}
