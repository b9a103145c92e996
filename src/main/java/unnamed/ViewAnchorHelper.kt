/*
 * anchorTrailing forwards to LayoutKit.before and anchorLeading to LayoutKit.after. Margin
 * defaults to 0, and LayoutKit's result is returned typed as the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewAnchorHelper {
    @JvmStatic fun <T : View> anchorTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> anchorLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
