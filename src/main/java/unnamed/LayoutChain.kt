/*
 * vertical and layout are the same call: both stack margins and views top to bottom.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutChain {
    @JvmStatic fun vertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
