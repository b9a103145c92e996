package unnamed

import android.view.View
import android.view.ViewGroup

object CloseableUtils {
    @JvmStatic fun <T : View> pinEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun applyLayout(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T> fitContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    @JvmStatic fun <T : View> pinToEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

    @JvmStatic fun <T : View> pinToTrailingEdge(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinToTrailingEdge(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun layoutVertically(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun applyConstraints(vararg items: Any?): List<View> = LayoutKit.layoutVertically(*items)

    @JvmStatic fun <T : View> pinTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
