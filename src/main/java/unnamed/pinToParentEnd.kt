/*
 * Pins views to LayoutKit.RIGHT with a margin that defaults to 0. Arrays, lists and generic items
 * go to LayoutKit.pinSide whole and come back unchanged. The single-view extension yields
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin first: pinToParentEnd(16, v) becomes pinSide(v, RIGHT, 16).
 */
fun <T> pinToParentEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinToParentEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinToParentEndExt")
fun <T : View> T.pinToParentEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinToParentEndRow")
fun <T : View> Array<out T>.pinToParentEnd(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinToParentEndList")
fun <T : View> List<T>.pinToParentEnd(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
