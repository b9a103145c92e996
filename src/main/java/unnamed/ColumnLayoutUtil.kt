package unnamed

import android.view.View
import android.view.ViewGroup

object ColumnLayoutUtil {
    @JvmStatic fun <T : View> layoutBelow(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)
}
