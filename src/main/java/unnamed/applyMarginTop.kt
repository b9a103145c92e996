/*
 * Every form pins with LayoutKit.TOP and margin 0 by default. Single views go through pinEdge and
 * return its result, while items of any type, arrays and lists go through pinSide and are returned
 * unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order; with a lone item argument the item-first form below is used.
 */
fun <T> applyMarginTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> applyMarginTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("applyMarginTopExt")
fun <T : View> T.applyMarginTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("applyMarginTopRow")
fun <T : View> Array<out T>.applyMarginTop(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("applyMarginTopList")
fun <T : View> List<T>.applyMarginTop(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
