/*
 * Passes each view in item to a LayoutKit centering call, then returns item for chaining.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object Centering {
    @JvmStatic fun <T> centerVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

    /**
     * Uses LayoutKit.centerInParent, not the vertical call.
     */
    @JvmStatic fun <T> center(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerInParent(it) }; return item }
}
