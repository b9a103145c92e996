/*
 * Calls LayoutKit.centerVertically on each view that LayoutKit.views yields for item, then returns
 * item itself.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewUtil {
    @JvmStatic fun <T> setupView(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }
}
