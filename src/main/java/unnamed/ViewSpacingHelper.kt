/*
 * withAccessory chains two items, or every view of one item, into an Array<View>. indent wraps a
 * view in Spaced, with the margin truncated toward zero by toInt.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSpacingHelper {
    @JvmStatic fun withAccessory(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun withAccessory(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun indent(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun indent(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)
}
