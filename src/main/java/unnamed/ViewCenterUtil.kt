package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Runs LayoutKit.centerVertically on every view in item and returns item.
 */
object ViewCenterUtil {
    @JvmStatic fun <T> centerVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }
}
