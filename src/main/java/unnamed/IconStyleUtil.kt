/*
 * Sets FIT_CENTER scaling on each image view in the item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object IconStyleUtil {
    @JvmStatic fun <T> applyStyle(item: T): T { LayoutKit.views(item).forEach { LayoutKit.imageDefaults(it) }; return item }
}
