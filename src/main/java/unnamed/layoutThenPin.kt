/*
 * Forwards all five arguments to layoutAndPinEdge and returns its R result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <R> layoutThenPin(first: R, view: View, target: View, edge: Int, margin: Number): R = layoutAndPinEdge(first, view, target, edge, margin)
