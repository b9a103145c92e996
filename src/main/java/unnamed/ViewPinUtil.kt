/*
 * pinToParent pins one view on the caller's chosen edge. pinToParentRight passes RIGHT to pinSide
 * for any item and returns that item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewPinUtil {
    @JvmStatic fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T> pinToParentRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinToParentRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
