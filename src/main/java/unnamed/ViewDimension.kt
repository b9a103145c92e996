package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * applyHeight goes to LayoutKit.fixHeight and applyWidth to fixWidth. Each has two overloads
 * taking view and value in either order.
 */
object ViewDimension {
    @JvmStatic fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)
}
