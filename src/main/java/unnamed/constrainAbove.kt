/*
 * Places a view above a target through LayoutKit.above, with the margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainAbove(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

@JvmName("constrainAboveExt")
fun <T : View> T.constrainAbove(target: View, margin: Number = 0): T = LayoutKit.above(this, target, margin)
