/*
 * Uses LayoutKit.above to place a view relative to a target, with the margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainBottom(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

@JvmName("constrainBottomExt")
fun <T : View> T.constrainBottom(target: View, margin: Number = 0): T = LayoutKit.above(this, target, margin)
