/*
 * Forwards to the package-level layoutAndPinEdge, keeping the caller's first argument type R.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutMarginUtil {
    @JvmStatic fun <R> pinAndGetMargin(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)
}
