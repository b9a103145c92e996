/*
 * Fixed-size aliases plus one wrap helper. setWrapContent goes through every view an item yields,
 * while the fixed setters each take a single view. Every fixed setter name has a view-first and a
 * value-first overload that make the same call, so argument order does not change the result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSizeUtil {
    /** The views' heights wrap their content; their widths stay as the chain or a fixed width gives them. */
    @JvmStatic fun <T> setWrapContent(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

    /**
     * setHeight, height, fixedHeight, setFixedHeight and applyHeight all call fixHeight. The
     * Number is passed as given, so 12.5 is not rounded here.
     */
    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    /**
     * setWidth, width, fixedWidth, setFixedWidth and applyWidth all call fixWidth with the value
     * untouched.
     */
    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> fixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
