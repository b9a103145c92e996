package unnamed

import android.view.View
import android.view.ViewGroup

object EdgeLayoutHelper {
    @JvmStatic fun <T : View> pinToEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> pinLeftMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinLeftMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)
}
