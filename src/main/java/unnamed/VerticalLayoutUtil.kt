/*
 * Four names for one call: each spreads its items into LayoutKit.layoutVertically and returns that
 * list. They behave identically whichever name a caller picks.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object VerticalLayoutUtil {
    @JvmStatic fun layout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun pinVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun layoutVertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)
}
