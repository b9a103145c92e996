/*
 * configure runs LayoutKit.fillVertically on each view LayoutKit.views gives for item, then
 * returns item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ScrollViewHelper {
    @JvmStatic fun <T> configure(item: T): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it) }; return item }
}
