/*
 * Applies LayoutKit.fillHorizontally or fillVertically, with the same margin, to each view
 * LayoutKit.views gives for item, then returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ParentFill {
    @JvmStatic fun <T> fillWidth(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillHorizontally(it, margin) }; return item }

    @JvmStatic fun <T> fillHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }
}
