/*
 * Every form pins to LayoutKit.RIGHT. Generic, Array and List inputs pass through
 * LayoutKit.pinSide and are handed back as passed, with margin 0 by default.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinRowToTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinRowToTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view receiver uses LayoutKit.pinEdge rather than pinSide, and returns its result.
 */
@JvmName("pinRowToTrailingExt")
fun <T : View> T.pinRowToTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinRowToTrailingRow")
fun <T : View> Array<out T>.pinRowToTrailing(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinRowToTrailingList")
fun <T : View> List<T>.pinRowToTrailing(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
