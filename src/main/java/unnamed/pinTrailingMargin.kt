/*
 * Pins views to LayoutKit.RIGHT with a margin, default 0. The generic, array and list forms pass
 * the whole item to LayoutKit.pinSide and return it unchanged for chaining. The view extension
 * returns what LayoutKit.pinEdge returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Reversed order with the margin required: pinTrailingMargin(8, v) pins v RIGHT by 8.
 */
fun <T> pinTrailingMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinTrailingMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinTrailingMarginExt")
fun <T : View> T.pinTrailingMargin(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingMarginRow")
fun <T : View> Array<out T>.pinTrailingMargin(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinTrailingMarginList")
fun <T : View> List<T>.pinTrailingMargin(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
