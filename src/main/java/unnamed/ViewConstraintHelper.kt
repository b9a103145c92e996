package unnamed

import android.view.View
import android.view.ViewGroup

object ViewConstraintHelper {
    @JvmStatic fun <T> pinLeft(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinLeft(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    /** Starts a row: its first view is pinned to the parent's left side. */
    @JvmStatic fun <T> reset(item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, 0); return item }

    @JvmStatic fun applyChain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    /** Ends a chained row: its last view is pinned to the parent's right side. */
    @JvmStatic fun <T> applyChain(item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, 0); return item }
}
