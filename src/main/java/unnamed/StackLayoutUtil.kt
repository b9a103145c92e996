/*
 * layoutVertically spreads items into LayoutKit.layoutVertically and returns its list unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object StackLayoutUtil {
    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
