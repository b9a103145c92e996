/*
 * Pins one or many views to the parent's side with the LayoutKit.RIGHT code and hands the input
 * back for chaining.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first form; item is unbounded, so any value reaches pinSide unchanged and is returned.
 */
fun <T> attachEndToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> attachEndToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("attachEndToParentExt")
fun <T : View> T.attachEndToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("attachEndToParentRow")
fun <T : View> Array<out T>.attachEndToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("attachEndToParentList")
fun <T : View> List<T>.attachEndToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
