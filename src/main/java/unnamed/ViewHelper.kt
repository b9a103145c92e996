package unnamed

import android.view.View
import android.view.ViewGroup

object ViewHelper {
    @JvmStatic fun <T> fillHorizontally(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

    @JvmStatic fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

    @JvmStatic fun <R> layoutThenApply(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }

    @JvmStatic fun <R> alignAndPin(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(target, edge, margin); return first }
}
