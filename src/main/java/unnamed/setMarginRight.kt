/*
 * Pins views to LayoutKit.RIGHT with a margin, default 0. The generic, array and list forms go
 * through LayoutKit.pinSide and return their item. The view extension and the Number-receiver form
 * return LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setMarginRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> setMarginRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("setMarginRightExt")
fun <T : View> T.setMarginRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("setMarginRightRow")
fun <T : View> Array<out T>.setMarginRight(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("setMarginRightList")
fun <T : View> List<T>.setMarginRight(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

/**
 * Number as receiver: 16.setMarginRight(v) pins v to RIGHT with a margin of 16.
 */
fun <T : View> Number.setMarginRight(view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, this)
