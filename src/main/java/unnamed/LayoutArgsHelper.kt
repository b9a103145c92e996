/*
 * Stacks the given margins and views top to bottom through LayoutKit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutArgsHelper {
    @JvmStatic fun applyLayoutArgs(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
