/*
 * Places a view before the target passed in, through LayoutKit.before, with the margin defaulting
 * to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainLeftOfParent(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("constrainLeftOfParentExt")
fun <T : View> T.constrainLeftOfParent(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
