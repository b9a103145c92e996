package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * chainVertically forwards to LayoutKit.layoutVertically. trailingToLeadingOf and linkToNext both
 * call LayoutKit.before, and leadingToTrailingOf and linkToPrevious both call after. Each takes a
 * margin that defaults to 0.
 */
object ViewChainUtil {
    @JvmStatic fun chainVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T : View> trailingToLeadingOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> leadingToTrailingOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> linkToNext(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> linkToPrevious(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
