package unnamed

import android.view.View

object pc6 {
    fun <T : View> r(view: T, color: Int): T = LayoutKit.textColor(view, color)
}
