package unnamed

import android.view.View
import android.view.ViewGroup

object AdBaseListener {
    @JvmStatic fun <T : View> blendFactor(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> blendFactor(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
