/*
 * linkTrailing puts view margin points left of target; linkLeading puts it margin points to
 * target's right.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ConstraintLinkUtil {
    @JvmStatic fun <T : View> linkTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> linkLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
