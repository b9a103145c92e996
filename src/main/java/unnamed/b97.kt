package unnamed

import android.view.View

object b97 {
    fun <T : View> s(view: T, color: Int): T = LayoutKit.textColor(view, color)
}
