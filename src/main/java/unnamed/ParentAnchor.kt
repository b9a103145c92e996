/*
 * Both overloads pin item's left side via LayoutKit.pinSide and return item; they differ only in
 * argument order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ParentAnchor {
    @JvmStatic fun <T> anchorLeft(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> anchorLeft(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }
}
