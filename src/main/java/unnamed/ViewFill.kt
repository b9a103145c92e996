package unnamed

import android.view.View
import android.view.ViewGroup

object ViewFill {
    @JvmStatic fun <T : View> fillHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fillHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
