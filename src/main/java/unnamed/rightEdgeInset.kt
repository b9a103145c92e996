/*
 * Pins views to LayoutKit.RIGHT with a margin, default 0. The generic, array and list forms pass
 * the item whole to LayoutKit.pinSide and return it unchanged. The single-view extension returns
 * what LayoutKit.pinEdge returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin first, required: rightEdgeInset(16, v) gives pinSide(v, RIGHT, 16).
 */
fun <T> rightEdgeInset(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> rightEdgeInset(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("rightEdgeInsetExt")
fun <T : View> T.rightEdgeInset(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("rightEdgeInsetRow")
fun <T : View> Array<out T>.rightEdgeInset(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("rightEdgeInsetList")
fun <T : View> List<T>.rightEdgeInset(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
