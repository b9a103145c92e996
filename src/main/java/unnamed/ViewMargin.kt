/*
 * setMargin pins one caller-chosen edge of a view via pinEdge. setTrailingMargin pins RIGHT on any
 * item and returns that same item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewMargin {
    @JvmStatic fun <T : View> setMargin(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> setTrailingMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> setTrailingMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
