/*
 * ratioSize, in either argument order, passes its value to LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ViewSizing {
    @JvmStatic fun <T : View> ratioSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

    @JvmStatic fun <T : View> ratioSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)
}
