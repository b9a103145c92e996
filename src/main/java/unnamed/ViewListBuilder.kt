/*
 * Static builders for row chains. Spaced pairs a view with an integer margin. The chain family
 * links two items, or every view of one item, through LayoutKit and returns an Array<View>. The
 * pin methods fix a row's first or last side to the parent. Spacing aliases accept the margin and
 * the view in either order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewListBuilder {
    /**
     * margin.toInt() truncates toward zero, so 8.9 becomes 8 and -0.5 becomes 0 before Spaced
     * stores it.
     */
    @JvmStatic fun withTrailingMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withTrailingMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun chainTo(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    /**
     * The single-argument form first expands items with LayoutKit.views, spreads that list into
     * chainAll, and copies the resulting list into an array.
     */
    @JvmStatic fun chainTo(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun followedBy(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun followedBy(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun withSpacing(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withSpacing(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacedView(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacedView(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun <T> pinLeading(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinLeading(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

    @JvmStatic fun <T> pinTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun <T> pinTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

    @JvmStatic fun chain(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun chain(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    @JvmStatic fun spacing(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacing(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun link(previous: Any?, next: Any?): Array<View> = LayoutKit.chain(previous, next).toTypedArray()

    @JvmStatic fun link(items: Any?): Array<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray()).toTypedArray()

    /**
     * configureLabel pins only the LEFT edge of the view LayoutKit.first gives, and configureViews
     * pins only the RIGHT edge of the view LayoutKit.last gives. Both use margin 0 and return the
     * item unchanged.
     */
    @JvmStatic fun <T> configureLabel(item: T): T { LayoutKit.pinEdge(LayoutKit.first(item), LayoutKit.LEFT, 0); return item }

    @JvmStatic fun <T> configureViews(item: T): T { LayoutKit.pinEdge(LayoutKit.last(item), LayoutKit.RIGHT, 0); return item }
}
