/*
 * Places a view after a target through LayoutKit.after, with a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainLeadingTo(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("constrainLeadingToExt")
fun <T : View> T.constrainLeadingTo(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
