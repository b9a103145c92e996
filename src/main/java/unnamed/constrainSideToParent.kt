/*
 * Pins one or many views to the parent's side with the LayoutKit.LEFT code and a margin, returning
 * the input for chaining.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first form; item is unbounded, so any value reaches pinSide and is returned.
 */
fun <T> constrainSideToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> constrainSideToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("constrainSideToParentExt")
fun <T : View> T.constrainSideToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("constrainSideToParentRow")
fun <T : View> Array<out T>.constrainSideToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("constrainSideToParentList")
fun <T : View> List<T>.constrainSideToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
