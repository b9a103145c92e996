/*
 * Pins views to LayoutKit.RIGHT with a margin, default 0. The generic, array and list forms go
 * through LayoutKit.pinSide and return the item they were given. The single-view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first overload without a default: pinToSuperviewTrailing(16, v) gives pinSide(v, RIGHT,
 * 16).
 */
fun <T> pinToSuperviewTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinToSuperviewTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinToSuperviewTrailingExt")
fun <T : View> T.pinToSuperviewTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinToSuperviewTrailingRow")
fun <T : View> Array<out T>.pinToSuperviewTrailing(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinToSuperviewTrailingList")
fun <T : View> List<T>.pinToSuperviewTrailing(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
