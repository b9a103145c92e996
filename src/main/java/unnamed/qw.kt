package unnamed

import android.view.View

object qw {
    fun <T : View> i(view: T): T = LayoutKit.centerVertically(view)

    fun <T : View> g(view: T): T = LayoutKit.centerHorizontally(view)
}
