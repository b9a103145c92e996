package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Another set of names over LayoutKit. connectEndToStartOf and attachRight both call before,
 * connectStartToEndOf and attachLeft both call after, and chainHorizontally matches chain exactly.
 * The paired overloads of alignStartToParent and withMargin differ only in argument order.
 */
object ViewChainHelper {
    @JvmStatic fun <T : View> connectEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    /**
     * Calls LayoutKit.pinSide with LEFT and margin on item, then returns item; this overload takes
     * margin first.
     */
    @JvmStatic fun <T> alignStartToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> alignStartToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    /**
     * margin is truncated by toInt, so 2.7 becomes 2 in the Spaced.
     */
    @JvmStatic fun withMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun chainHorizontally(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    /**
     * Spreads the views LayoutKit.views takes from items into chainAll, then copies the returned
     * list into an array.
     */
    @JvmStatic fun chainHorizontally(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun <T : View> attachRight(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> attachLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
