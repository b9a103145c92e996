/*
 * Pins views to LayoutKit.RIGHT with a margin, default 0. Generic items, arrays and lists go whole
 * to LayoutKit.pinSide and are returned as passed. The view extension returns LayoutKit.pinEdge's
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * pinTrailing(16, v) and pinTrailing(v, 16) both pin v RIGHT by 16.
 */
fun <T> pinTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinTrailingExt")
fun <T : View> T.pinTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingRow")
fun <T : View> Array<out T>.pinTrailing(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinTrailingList")
fun <T : View> List<T>.pinTrailing(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
