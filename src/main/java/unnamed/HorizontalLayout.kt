/*
 * pinLeading pins the first view of the item to the parent's left, and pinTrailing pins the last
 * one to its right, with the margin in points. chain links previous to next, or every view of one
 * item, side by side.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object HorizontalLayout {
    @JvmStatic fun <T> pinLeading(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinLeading(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun <T> pinTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }
}
