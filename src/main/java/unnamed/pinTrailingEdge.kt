/*
 * Pins views to LayoutKit.RIGHT with a margin that defaults to 0. The generic, array and list
 * forms call LayoutKit.pinSide and return their own input. The single-view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order with the margin required: pinTrailingEdge(12, v) gives pinSide(v, RIGHT, 12).
 */
fun <T> pinTrailingEdge(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinTrailingEdge(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinTrailingEdgeExt")
fun <T : View> T.pinTrailingEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingEdgeRow")
fun <T : View> Array<out T>.pinTrailingEdge(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinTrailingEdgeList")
fun <T : View> List<T>.pinTrailingEdge(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
