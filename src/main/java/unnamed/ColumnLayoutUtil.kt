package unnamed

import android.view.View

object ColumnLayoutUtil {
    /** Places view margin points below the views above it (a view or a row of them). */
    @JvmStatic
    fun <T : View> layoutBelow(above: Any?, view: T, margin: Number = 0): T = LayoutKit.below(view, LayoutKit.first(above), margin)
}
