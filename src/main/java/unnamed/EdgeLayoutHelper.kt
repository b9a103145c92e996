/*
 * pinToEdge ties a view's side to the same side of its parent. Both pinLeftMargin overloads pin
 * the first view in the item to the parent's left.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object EdgeLayoutHelper {
    @JvmStatic fun <T : View> pinToEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinLeftMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinLeftMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }
}
