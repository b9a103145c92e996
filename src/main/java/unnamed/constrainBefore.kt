/*
 * Places a view before a target through LayoutKit.before, with the margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("constrainBeforeExt")
fun <T : View> T.constrainBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
