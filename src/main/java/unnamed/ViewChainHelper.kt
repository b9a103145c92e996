package unnamed

import android.view.View
import android.view.ViewGroup

object ViewChainHelper {
    @JvmStatic fun <T : View> connectEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> alignStartToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> alignStartToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> withMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> withMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun chainHorizontally(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chainHorizontally(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun <T : View> attachRight(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> attachLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)
}
