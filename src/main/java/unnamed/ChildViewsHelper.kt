/*
 * The six methods all forward parent and the vararg views to LayoutKit.addSubviews, as an array in
 * the order given. Any name gives the same result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ChildViewsHelper {
    /**
     * The vararg arrives as an Array<out View>, passed on without copying.
     */
    @JvmStatic fun addChildren(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addChildViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addChildView(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addViews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addSubviewList(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
}
