/*
 * Forwards view, target and margin to LayoutKit.before or LayoutKit.after and returns its result.
 * margin defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object Chain {
    @JvmStatic fun <T : View> attachNext(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

    @JvmStatic fun <T : View> attachPrevious(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)
}
