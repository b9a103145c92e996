/*
 * Pins one or many views to the parent's side with the LayoutKit.RIGHT code and the given margin,
 * returning the input.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first form; item is unbounded and reaches pinSide unchanged before being returned.
 */
fun <T> constrainRightMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> constrainRightMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("constrainRightMarginExt")
fun <T : View> T.constrainRightMargin(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("constrainRightMarginRow")
fun <T : View> Array<out T>.constrainRightMargin(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("constrainRightMarginList")
fun <T : View> List<T>.constrainRightMargin(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
