/*
 * Parent-edge helpers: pin and alignSide forward an explicit edge to LayoutKit.pinEdge, while the
 * side-named pairs pass a fixed LayoutKit side to pinSide and hand item back for chaining.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ParentConstraint {
    @JvmStatic fun <T : View> pin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> alignSide(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * Each side has two overloads, margin first or item first; only the item-first one defaults
     * margin to 0.
     */
    @JvmStatic fun <T> alignTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> alignTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    /**
     * pinEnd uses LayoutKit.RIGHT, the same side as alignRight.
     */
    @JvmStatic fun <T> pinEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> alignLeft(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> alignLeft(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> alignRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> alignRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
