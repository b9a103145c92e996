/*
 * Static helpers hand a view and an Int to LayoutKit.textColor or backgroundColor, and each pair
 * takes the two in either order. dpToPx instead passes an item to LayoutKit.pinSide, and one
 * setVisibility overload writes View.visibility. Each method returns either the object it was
 * given or what LayoutKit returns for it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewTintHelper {
    /**
     * Passes item and margin to LayoutKit.pinSide with LayoutKit.TOP, with no conversion applied,
     * and returns item rather than pinSide's result.
     */
    @JvmStatic fun <T> dpToPx(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T> dpToPx(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

    @JvmStatic fun <T : View> tintText(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> tintText(color: Int, view: T): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setBackgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setBackgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> applyTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> applyTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    /**
     * setTintColor, tint, setTint and tintText all reach textColor, the same call setTextColor
     * makes.
     */
    @JvmStatic fun <T : View> setTintColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTintColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> applyBackgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> applyBackgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

    @JvmStatic fun <T : View> setTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> tint(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> tint(color: Int, view: T): T = LayoutKit.textColor(view, color)

    /** Its callers hand a chart view (drawn in onDraw) colour 0, its background, without which it never draws. */
    @JvmStatic fun <T : View> setVisibility(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

    /**
     * Here the Int goes straight into View.visibility, so it must be View.VISIBLE, INVISIBLE or
     * GONE. The Int-first overload above sends the same Int to LayoutKit.backgroundColor instead,
     * so swapping the arguments switches between the two.
     */
    @JvmStatic fun <T : View> setVisibility(view: T, visibility: Int): T { view.visibility = visibility; return view }

    @JvmStatic fun <T : View> setTint(view: T, color: Int): T = LayoutKit.textColor(view, color)

    @JvmStatic fun <T : View> setTint(color: Int, view: T): T = LayoutKit.textColor(view, color)
}
