/*
 * layoutVertical and layout both spread their varargs into LayoutKit.layoutVertically and return
 * its list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewStackHelper {
    @JvmStatic fun layoutVertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
