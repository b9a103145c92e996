/*
 * With an edge code, pins a view to that parent edge through pinEdge, and the margin is required;
 * without an edge code, pins views to the parent's side with the LayoutKit.TOP code.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainToParent(view: T, edge: Int, margin: Number): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constrainToParentExt")
fun <T : View> T.constrainToParent(edge: Int, margin: Number): T = LayoutKit.pinEdge(this, edge, margin)

/**
 * Margin-first form; any item reaches pinSide with TOP and comes back unchanged.
 */
fun <T> constrainToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> constrainToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("constrainToParentExt")
fun <T : View> T.constrainToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("constrainToParentRow")
fun <T : View> Array<out T>.constrainToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("constrainToParentList")
fun <T : View> List<T>.constrainToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
