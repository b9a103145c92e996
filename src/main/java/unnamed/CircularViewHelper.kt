/*
 * Clips each view in the item to an oval and returns the item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object CircularViewHelper {
    @JvmStatic fun <T> circularView(item: T): T { LayoutKit.views(item).forEach { LayoutKit.circle(it) }; return item }
}
