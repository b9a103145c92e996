/*
 * collect spreads its varargs into LayoutKit.layoutVertically and returns that list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewListUtil {
    @JvmStatic fun collect(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
