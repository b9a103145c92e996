/*
 * alignLeftToRightOf calls LayoutKit.after and alignRightToLeftOf calls LayoutKit.before, each
 * with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object SiblingLayoutHelper {
    @JvmStatic fun <T : View> alignLeftToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

    @JvmStatic fun <T : View> alignRightToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)
}
