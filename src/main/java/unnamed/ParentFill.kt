package unnamed

import android.view.View
import android.view.ViewGroup

object ParentFill {
    @JvmStatic fun <T : View> fillWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fillWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fillHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fillHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
