/*
 * wrapContentSize runs LayoutKit.wrapContent on every view an item yields. wrapContent fills the
 * width and then wraps the height. The remaining methods fix one dimension, taking the view and
 * the value in either order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSizeHelper {
    /**
     * Returns item itself, so a group passed in can be handed straight to the next helper.
     */
    @JvmStatic fun <T> wrapContentSize(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /** A row: its height wraps its content, its width is its parent's (the labels it holds split that width). */
    @JvmStatic fun <T> wrapContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(LayoutKit.fillHorizontally(it)) }; return item }

    /**
     * applyWidth and setWidth make the same fixWidth call.
     */
    @JvmStatic fun <T : View> applyWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)
}
