package unnamed

import android.view.View
import android.view.ViewGroup

object ViewConstraintHelper {
    @JvmStatic fun <T : View> pinLeft(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinLeft(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    @JvmStatic fun <T : View> pinRight(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun <T : View> pinRight(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

    @JvmStatic fun chain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun chain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())

    @JvmStatic fun <T> reset(item: T): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }

    @JvmStatic fun applyChain(previous: Any?, next: Any?): List<View> = LayoutKit.chain(previous, next)

    @JvmStatic fun applyChain(items: Any?): List<View> = LayoutKit.chainAll(*LayoutKit.views(items).toTypedArray())
}
