/*
 * Two names for one call: both hand the parent and the varargs array to LayoutKit.addSubviews.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SubviewUtil {
    @JvmStatic fun addSubviews(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)

    @JvmStatic fun addSubview(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
}
