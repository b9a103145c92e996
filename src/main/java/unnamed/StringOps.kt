package unnamed

import android.view.View
import android.view.ViewGroup

object StringOps {
    @JvmStatic fun <T : View> startsWith(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> startsWith(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)
}
