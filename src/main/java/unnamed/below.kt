/*
 * Two kinds of call share this name: with an edge code, the view is pinned to its parent through
 * pinEdge; with a target view, it goes through LayoutKit.below.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> below(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("belowExt")
fun <T : View> T.below(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)

fun <T : View> below(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("belowExt")
fun <T : View> T.below(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
