/*
 * Passes its five arguments unchanged to package-level layoutAndPinEdge and returns its R result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutOutline {
    @JvmStatic fun <R> layoutThenMargin(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)
}
