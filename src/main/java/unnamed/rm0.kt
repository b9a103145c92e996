package unnamed

import android.view.View
import android.view.ViewGroup

object rm0 {
    /** Adds the views to parent. */
    fun R(parent: ViewGroup, vararg views: View) = LayoutKit.addSubviews(parent, views)
}
