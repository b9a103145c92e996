/*
 * Every form uses LayoutKit.RIGHT with margin 0 by default. Views go through pinEdge, returning
 * its result, while items of any type, arrays and lists go through pinSide and are returned
 * unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order; with one item argument the item-first form below applies.
 */
fun <T> alignTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> alignTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("alignTrailingExt")
fun <T : View> T.alignTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("alignTrailingRow")
fun <T : View> Array<out T>.alignTrailing(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("alignTrailingList")
fun <T : View> List<T>.alignTrailing(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
