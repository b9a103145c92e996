/*
 * The colour setters take the view and an Int colour in either order and call backgroundColor or
 * textColor. applyStyle calls centerVertically on each view an item yields and returns that item.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewStyle {
    @JvmStatic fun <T : View> setBackgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setBackgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T> applyStyle(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }
}
