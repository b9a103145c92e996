/*
 * applyLayout stacks the given margins and views vertically through LayoutKit.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutDslUtil {
    @JvmStatic fun applyLayout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
