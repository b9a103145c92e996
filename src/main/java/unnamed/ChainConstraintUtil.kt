/*
 * connectEndToStart forwards to LayoutKit.before and connectStartToEnd to LayoutKit.after. margin
 * defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object ChainConstraintUtil {
    @JvmStatic fun <T : View> connectEndToStart(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> connectStartToEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
