/*
 * Names for placing a view beside a sibling: each forwards view, target and margin (0 unless
 * given) to LayoutKit.before, after, below or above and returns the result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SiblingConstraint {
    @JvmStatic fun <T : View> toStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> toEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> topToBottom(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

    /**
     * bottomToTop is the only method here that calls LayoutKit.above.
     */
    @JvmStatic fun <T : View> bottomToTop(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

    @JvmStatic fun <T : View> placeBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> placeAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /**
     * leftToRight goes to LayoutKit.after, like toEndOf and placeAfter; rightToLeft goes to
     * before.
     */
    @JvmStatic fun <T : View> leftToRight(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> rightToLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> below(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)
}
