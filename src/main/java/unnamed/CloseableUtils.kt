/*
 * Forwards parent-edge pins and vertical layouts to LayoutKit under several names, with margins in
 * points. The trailing pins go through pinSide with RIGHT, so only the last view of the item is
 * pinned to the parent's right.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object CloseableUtils {
    /**
     * edge is a ConstraintSet side code, such as LayoutKit.TOP.
     */
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun applyLayout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    /** The views keep the width and height their callers have just set (a size to fit under constraints). */
    @JvmStatic fun <T> fitContent(item: T): T = item

    @JvmStatic fun <T : View> pinToEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    /**
     * This form takes the margin first; the overload below takes the item first, with the margin
     * defaulting to 0.
     */
    @JvmStatic fun <T> pinToTrailingEdge(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinToTrailingEdge(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun applyConstraints(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T> pinTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
