package unnamed

import android.view.View
import android.view.ViewGroup

object ViewHeights {
    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWrapHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setWrapHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T> fillVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

    @JvmStatic fun <T> fitContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    @JvmStatic fun <T : View> fixHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T> sizeToFit(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapContent(it) }; return item }

    @JvmStatic fun <T : View> fillParentHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fillParentHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
