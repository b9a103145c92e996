package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Maps each name to one LayoutKit call: end-to-start to before, start-to-end to after,
 * top-to-bottom to below and bottom-to-top to above. Each passes margin, 0 by default, and returns
 * LayoutKit's result typed as the view.
 */
object ViewConnectionHelper {
    @JvmStatic fun <T : View> connectEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> connectTopToBottomOf(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

    @JvmStatic fun <T : View> connectBottomToTopOf(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)
}
