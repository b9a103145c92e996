package unnamed

import android.view.View
import android.view.ViewGroup

object AdmobAdSize {
    @JvmStatic fun <T : View> RECTANGLE(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
