/*
 * Pins to LayoutKit.LEFT with a margin that defaults to 0. The generic, array and list forms hand
 * the item to LayoutKit.pinSide and return it as given. The view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * pinToLeading(12, row) and pinToLeading(row, 12) both end in pinSide(row, LEFT, 12).
 */
fun <T> pinToLeading(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinToLeading(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("pinToLeadingExt")
fun <T : View> T.pinToLeading(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinToLeadingRow")
fun <T : View> Array<out T>.pinToLeading(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinToLeadingList")
fun <T : View> List<T>.pinToLeading(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
