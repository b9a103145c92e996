/*
 * Pins a given edge through LayoutKit.pinEdge. The infix form takes the margin on the left and
 * always uses LayoutKit.RIGHT, as in 8 constraintTrailing view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constraintTrailing(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constraintTrailingExt")
fun <T : View> T.constraintTrailing(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)

infix fun <T : View> Number.constraintTrailing(view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, this)
