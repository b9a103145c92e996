package unnamed

import android.view.View
import android.view.ViewGroup

object y00 {
    /** Adds the views to parent. */
    fun C(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
}
