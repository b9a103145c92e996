/*
 * Each method passes every view LayoutKit.views finds in item to one LayoutKit call, then returns
 * item unchanged so calls can be chained.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object AutoLayoutUtil {
    @JvmStatic fun <T> centerVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

    @JvmStatic fun <T> centerHorizontally(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

    /**
     * Each view goes to LayoutKit.ensureId.
     */
    @JvmStatic fun <T> disableAutoresizing(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }
}
