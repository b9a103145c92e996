/*
 * Stacks the given margins and views top to bottom through LayoutKit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintArrayHelper {
    @JvmStatic fun applyConstraints(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
