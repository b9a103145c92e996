/*
 * Centres in its parent each view that LayoutKit.views gives for item, then returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object AlignUtil {
    @JvmStatic fun <T> centerInParent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerInParent(it) }; return item }
}
