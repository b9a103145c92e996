package unnamed

import android.view.View
import android.view.ViewGroup

object GestureState {
    @JvmStatic fun <T : View> Ended(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)
}
