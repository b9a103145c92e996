package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Sizing helpers over LayoutKit. width and height call fixWidth and fixHeight. The item-taking
 * methods run one LayoutKit call on every view LayoutKit.views finds in item and then return item.
 * fixHeight, fillVertically and fillParentHeight all call LayoutKit.fillVertically with margin.
 * fitContent and sizeToFit both call wrapContent.
 */
object ViewHeights {
    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * Calls LayoutKit.wrapHeight per view, unlike fitContent and sizeToFit, which use wrapContent
     * instead.
     */
    @JvmStatic fun <T> setWrapHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

    /** The height stays as its caller sets it: nothing is pinned. */
    @JvmStatic fun <T> setFixedHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.ensureId(it) }; return item }

    @JvmStatic fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

    @JvmStatic fun <T> fitContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    /** The parent's height: top and bottom to the parent's. */
    @JvmStatic fun <T> fixHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

    /**
     * The same call as fitContent under another name.
     */
    @JvmStatic fun <T> sizeToFit(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    @JvmStatic fun <T> fillParentHeight(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }
}
