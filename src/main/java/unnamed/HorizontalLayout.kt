package unnamed

import android.view.View
import android.view.ViewGroup

object HorizontalLayout {
    @JvmStatic fun <T : View> pinLeading(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinLeading(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun <T : View> pinTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
