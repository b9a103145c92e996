package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * For each view LayoutKit.views takes from item, runs LayoutKit's horizontal or vertical
 * centering, then returns item unchanged.
 */
object ViewCenter {
    @JvmStatic fun <T> centerHorizontally(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

    @JvmStatic fun <T> centerVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }
}
