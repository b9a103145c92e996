/*
 * Calls LayoutKit.pinEdge on view with edge and margin, then returns first unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <R> leadingLayoutItem(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.pinEdge(view, edge, margin); return first }
