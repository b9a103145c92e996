/*
 * Sibling placement names: layoutBefore and toLeftOf call LayoutKit.before, layoutAfter and
 * toRightOf call after, below calls below, and the two align methods call LayoutKit.alignLeft or
 * alignRight; each passes view, target and margin (0 unless given) and returns the result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SiblingLayoutUtil {
    @JvmStatic fun <T : View> layoutBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> layoutAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> toLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> toRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> below(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

    @JvmStatic fun <T : View> alignLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.alignLeft(view, target, margin)

    @JvmStatic fun <T : View> alignRight(view: T, target: View, margin: Number = 0): T = LayoutKit.alignRight(view, target, margin)
}
