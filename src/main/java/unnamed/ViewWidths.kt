/*
 * Both overloads pass view and value to LayoutKit.fixWidth and return its result, in either
 * argument order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewWidths {
    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)
}
