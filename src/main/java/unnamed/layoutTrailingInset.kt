/*
 * Every form pins to LayoutKit.RIGHT. The generic and Array/List forms go through
 * LayoutKit.pinSide and return their input unchanged, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> layoutTrailingInset(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> layoutTrailingInset(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view goes to LayoutKit.pinEdge rather than pinSide, and pinEdge's result is returned.
 */
@JvmName("layoutTrailingInsetExt")
fun <T : View> T.layoutTrailingInset(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("layoutTrailingInsetRow")
fun <T : View> Array<out T>.layoutTrailingInset(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("layoutTrailingInsetList")
fun <T : View> List<T>.layoutTrailingInset(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
