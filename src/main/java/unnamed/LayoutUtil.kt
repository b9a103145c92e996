/*
 * Alternate names for two LayoutKit calls: the three add methods go to LayoutKit.addSubviews, and
 * the four layout methods spread their items into LayoutKit.layoutVertically and return its view
 * list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutUtil {
    /**
     * The views vararg reaches LayoutKit.addSubviews as one array, not spread.
     */
    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutWithMargins(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun addView(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun addViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun layoutVertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
