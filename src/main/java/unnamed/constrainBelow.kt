/*
 * Places a view below a target through LayoutKit.below, with the margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainBelow(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("constrainBelowExt")
fun <T : View> T.constrainBelow(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
