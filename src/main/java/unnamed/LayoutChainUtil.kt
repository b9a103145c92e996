/*
 * chain stacks the margins and views vertically, one below another.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutChainUtil {
    @JvmStatic fun chain(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
