/*
 * Every form uses LayoutKit.RIGHT with margin 0 unless one is given. Single views go through
 * pinEdge and return its result. Items of any type, arrays and lists go through pinSide and come
 * back unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order; a lone item argument selects the item-first form below instead.
 */
fun <T> alignParentRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> alignParentRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("alignParentRightExt")
fun <T : View> T.alignParentRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("alignParentRightRow")
fun <T : View> Array<out T>.alignParentRight(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("alignParentRightList")
fun <T : View> List<T>.alignParentRight(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
