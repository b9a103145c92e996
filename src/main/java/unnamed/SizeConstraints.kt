/*
 * Width and height setters over LayoutKit.fixWidth and fixHeight; each name has a view-first and a
 * value-first overload, and both pass view then value and return what LayoutKit returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SizeConstraints {
    @JvmStatic fun <T : View> width(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> width(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> fixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
