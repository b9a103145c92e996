/*
 * Two entry points with one body: each forwards its five arguments, unchanged and in order, to the
 * package function layoutAndPinEdge and returns its result, which has the type of first.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object LayoutStepHelper {
    @JvmStatic fun <R> connectAndReturn(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)

    @JvmStatic fun <R> layoutVerticalAndConnect(first: R, view: View, target: View, edge: Int, margin: Number): R = unnamed.layoutAndPinEdge(first, view, target, edge, margin)
}
