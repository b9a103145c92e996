package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Three setters, each with view-first and value-first overloads. setWidth calls
 * LayoutKit.fixWidth, setHeight calls fixHeight and setAlphaValue calls alpha. Each returns what
 * LayoutKit returns, typed as the view.
 */
object ViewFrameHelper {
    @JvmStatic fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

    @JvmStatic fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> setAlphaValue(view: T, value: Number): T = LayoutKit.alpha(view, value)

    @JvmStatic fun <T : View> setAlphaValue(value: Number, view: T): T = LayoutKit.alpha(view, value)
}
