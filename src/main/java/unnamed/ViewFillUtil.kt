package unnamed

import android.view.View
import android.view.ViewGroup

object ViewFillUtil {
    @JvmStatic fun <T : View> fillParentHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fillParentHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
