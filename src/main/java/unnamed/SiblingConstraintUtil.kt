/*
 * constrainBefore calls LayoutKit.before and constrainAfter calls LayoutKit.after, passing view,
 * target and margin (0 unless given).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SiblingConstraintUtil {
    @JvmStatic fun <T : View> constrainBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> constrainAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
