/*
 * Both overloads pass view and colour to LayoutKit.textColor and return its result, so the
 * argument order is free.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewTextColor {
    @JvmStatic fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)
}
