/*
 * Either places a view after a target with LayoutKit.after or, without a target, pins one or many
 * views to the parent's side using the LayoutKit.LEFT code.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectStartTo(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("connectStartToExt")
fun <T : View> T.connectStartTo(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)

/**
 * Margin-first form; item is unbounded, so any value reaches pinSide and comes back unchanged.
 */
fun <T> connectStartTo(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> connectStartTo(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("connectStartToExt")
fun <T : View> T.connectStartTo(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("connectStartToRow")
fun <T : View> Array<out T>.connectStartTo(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("connectStartToList")
fun <T : View> List<T>.connectStartTo(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
