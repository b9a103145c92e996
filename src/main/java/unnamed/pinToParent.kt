/*
 * Pins views to LayoutKit.TOP with a margin that defaults to 0, or to any edge code when one is
 * passed. The generic, array and list forms return the item after LayoutKit.pinSide. The view
 * forms return LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order: pinToParent(8, v) reaches pinSide(v, TOP, 8).
 */
fun <T> pinToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> pinToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("pinToParentExt")
fun <T : View> T.pinToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("pinToParentRow")
fun <T : View> Array<out T>.pinToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("pinToParentList")
fun <T : View> List<T>.pinToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

/**
 * This overload needs all three arguments because its margin has no default. A call such as
 * pinToParent(v, LayoutKit.BOTTOM) therefore resolves to the two-argument form, which reads the
 * Int as a TOP margin.
 */
fun <T : View> pinToParent(view: T, edge: Int, margin: Number): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToParentExt")
fun <T : View> T.pinToParent(edge: Int, margin: Number): T = LayoutKit.pinEdge(this, edge, margin)
