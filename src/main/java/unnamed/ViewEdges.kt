package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * pin and constrain both forward the caller's edge code to LayoutKit.pinEdge. pinTop and pinRight
 * call LayoutKit.pinSide with TOP or RIGHT on item, then return item. Each has a margin-first and
 * an item-first overload.
 */
object ViewEdges {
    @JvmStatic fun <T : View> pin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> pinTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> pinRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T : View> constrain(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
