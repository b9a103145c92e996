/*
 * Spreads its varargs into LayoutKit.layoutVertically and returns the resulting view list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutScope {
    @JvmStatic fun finish(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
