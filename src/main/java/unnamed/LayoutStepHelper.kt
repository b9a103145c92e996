package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutStepHelper {
    @JvmStatic fun <R> connectAndReturn(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <R> layoutVerticalAndConnect(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }
}
