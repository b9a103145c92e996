/*
 * Pins views to LayoutKit.LEFT with a margin, default 0. The generic, array and list forms pass
 * the item whole to LayoutKit.pinSide and return that same item. The extension on one view instead
 * returns what LayoutKit.pinEdge returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Argument order is reversed here and the margin is required: pinToSuperviewLeading(8, v) pins v
 * LEFT by 8.
 */
fun <T> pinToSuperviewLeading(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinToSuperviewLeading(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("pinToSuperviewLeadingExt")
fun <T : View> T.pinToSuperviewLeading(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinToSuperviewLeadingRow")
fun <T : View> Array<out T>.pinToSuperviewLeading(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinToSuperviewLeadingList")
fun <T : View> List<T>.pinToSuperviewLeading(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
