/*
 * Paired static helpers pass a view and a colour to LayoutKit.textColor, backgroundColor or
 * borderColor and return what that call returns. The two members of each pair differ only in
 * argument order and reach the same call. @JvmStatic lets Java call each one as a static method of
 * the class.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewTextColorUtil {
    @JvmStatic fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setBackgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setBackgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setBorderColor(view: T, color: Int): T = LayoutKit.borderColor(view, color)

    @JvmStatic fun <T : View> setBorderColor(color: Int, view: T): T = LayoutKit.borderColor(view, color)

    @JvmStatic fun <T : View> applyTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> applyTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    /**
     * applyColor goes to backgroundColor, while applyTextColor above goes to textColor.
     */
    @JvmStatic fun <T : View> applyColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> applyColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)
}
