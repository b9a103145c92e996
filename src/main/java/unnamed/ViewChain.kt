package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Forwards to LayoutKit. linkTrailing and placeBefore both call before, linkLeading and placeAfter
 * both call after, and vertical calls layoutVertically. The chain pair copies LayoutKit's list
 * into an array, either for two items or for every view LayoutKit.views finds in one item.
 */
object ViewChain {
    @JvmStatic fun <T : View> linkTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> linkLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun vertical(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun <T : View> placeAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> placeBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)
}
