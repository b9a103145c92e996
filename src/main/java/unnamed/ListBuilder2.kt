package unnamed

import android.view.View
import android.view.ViewGroup

object ListBuilder2 {
    @JvmStatic fun withTrailingMargin(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withTrailingMargin(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun chainTo(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chainTo(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun followedBy(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun followedBy(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun withSpacing(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun withSpacing(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacedView(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacedView(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun <T : View> pinLeading(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinLeading(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun spacing(margin: Number, view: View): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun spacing(view: View, margin: Number): Spaced = Spaced(margin.toInt(), view)

    @JvmStatic fun link(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun link(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
}
