package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Both overloads send view and color to LayoutKit.backgroundColor; only the argument order
 * differs.
 */
object ViewColorUtil {
    @JvmStatic fun <T : View> setColorTo(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setColorTo(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)
}
