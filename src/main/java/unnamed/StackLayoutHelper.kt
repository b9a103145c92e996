/*
 * layoutVertical spreads items into LayoutKit.layoutVertically and returns its view list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object StackLayoutHelper {
    @JvmStatic fun layoutVertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
