/*
 * Size aliases that forward unchanged to LayoutKit.fixHeight, fixWidth or widthPercent. Each name
 * comes as a pair that takes the view and the value in either order, and both members make the
 * same call. So ViewSize.width(view, 40) and ViewSize.width(40, view) give the same result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSize {
    /**
     * setHeight, setFixedHeight, height, applyHeight and fixHeight are interchangeable; none of
     * them converts or rounds the number.
     */
    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * setWidth, setFixedWidth, width and fixWidth likewise reach fixWidth. setWidthPercent is the
     * only proportional call here.
     */
    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidthPercent(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <T : View> setWidthPercent(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fixWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fixHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
