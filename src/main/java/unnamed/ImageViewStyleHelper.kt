/*
 * Sets FIT_CENTER scaling on each image view in the item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ImageViewStyleHelper {
    @JvmStatic fun <T> applyImageStyle(item: T): T { LayoutKit.views(item).forEach { LayoutKit.imageDefaults(it) }; return item }
}
