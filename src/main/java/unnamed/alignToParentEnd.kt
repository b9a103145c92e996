/*
 * Every form pins with LayoutKit.RIGHT and margin 0 unless given. Single views go through pinEdge
 * and return its result. Items of any type, arrays and lists go through pinSide and come back
 * unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order; calling with only an item selects the item-first form below.
 */
fun <T> alignToParentEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> alignToParentEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("alignToParentEndExt")
fun <T : View> T.alignToParentEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("alignToParentEndRow")
fun <T : View> Array<out T>.alignToParentEnd(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("alignToParentEndList")
fun <T : View> List<T>.alignToParentEnd(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
