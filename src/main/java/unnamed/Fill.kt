/*
 * Pins each view in the item to its parent's top and bottom.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object Fill {
    @JvmStatic fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }
}
