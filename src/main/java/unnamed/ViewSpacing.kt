/*
 * placeBefore calls LayoutKit.before and placeAfter calls LayoutKit.after, with the margin
 * defaulting to 0 in Kotlin.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSpacing {
    @JvmStatic fun <T : View> placeBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> placeAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
