/*
 * Stacks margins and views top to bottom with LayoutKit's vertical layout.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LabelLayoutUtil {
    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
