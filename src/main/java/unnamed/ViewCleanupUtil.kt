package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Runs LayoutKit.detach on each view in item and returns item.
 */
object ViewCleanupUtil {
    @JvmStatic fun <T> detach(item: T): T { LayoutKit.views(item).forEach { LayoutKit.detach(it) }; return item }
}
