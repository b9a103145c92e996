/*
 * pinEdge ties one side of a view to the same side of its parent. Both pinTrailing forms pin the
 * last view in the item to the parent's right.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object EdgeConstraints {
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
