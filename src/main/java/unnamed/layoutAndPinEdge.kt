package unnamed

import android.view.View
import android.view.ViewGroup

/** Lays [first] (a list of margins and views) out vertically, then pins [target]'s [edge]. */
fun <R> layoutAndPinEdge(first: R, view: View, target: View, edge: Int, margin: Number): R { LayoutKit.layout(true, arrayOf<Any?>(first)); LayoutKit.pinEdge(target, edge, margin); return first }
