/*
 * Pins views to LayoutKit.LEFT only, with one margin that defaults to 0. The generic, array and
 * list forms return the item after LayoutKit.pinSide. The view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin first, required: setMargins(8, v) gives pinSide(v, LEFT, 8).
 */
fun <T> setMargins(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> setMargins(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("setMarginsExt")
fun <T : View> T.setMargins(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("setMarginsRow")
fun <T : View> Array<out T>.setMargins(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("setMarginsList")
fun <T : View> List<T>.setMargins(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
