package unnamed

import android.view.View

object dx {
    fun q(views: Array<out Any?>): List<View> = LayoutKit.layout(true, views)
}
