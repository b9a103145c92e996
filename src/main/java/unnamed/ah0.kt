package unnamed

import android.view.View

/** Fixed sizes in points. */
object ah0 {
    fun <T : View> C(view: T, width: Float): T = LayoutKit.fixWidth(view, width)

    fun <T : View> o(view: T, height: Float): T = LayoutKit.fixHeight(view, height)

    fun <T : View> A(width: Int, view: T): T = LayoutKit.fixWidth(view, width)

    fun <T : View> m(height: Int, view: T): T = LayoutKit.fixHeight(view, height)
}
