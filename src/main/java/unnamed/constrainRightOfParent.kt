/*
 * Places a view after the target passed in, through LayoutKit.after, with the margin defaulting to
 * 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainRightOfParent(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("constrainRightOfParentExt")
fun <T : View> T.constrainRightOfParent(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
