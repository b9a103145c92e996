/*
 * Pins one or many views to the parent's side with the LayoutKit.RIGHT code, returning the input
 * for chaining.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first form; any item type reaches pinSide as it is.
 */
fun <T> constrainEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> constrainEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("constrainEndExt")
fun <T : View> T.constrainEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("constrainEndRow")
fun <T : View> Array<out T>.constrainEnd(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("constrainEndList")
fun <T : View> List<T>.constrainEnd(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
