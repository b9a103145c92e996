/*
 * Lays the given margins and views out vertically through LayoutKit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object Layout {
    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
