/*
 * Hands parent and the vararg array, not spread, to LayoutKit.addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewTree {
    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
}
