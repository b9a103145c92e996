/*
 * Places a view before a target through LayoutKit.before; the margin is 0 unless one is passed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainRight(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("constrainRightExt")
fun <T : View> T.constrainRight(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
