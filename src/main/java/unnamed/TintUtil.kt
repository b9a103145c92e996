/*
 * Both overloads pass view and color to LayoutKit.textColor; only the argument order differs.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object TintUtil {
    @JvmStatic fun <T : View> setIconColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setIconColor(color: Int, view: T): T = LayoutKit.textColor(view, color)
}
