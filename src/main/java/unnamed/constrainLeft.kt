/*
 * Places a view after a target through LayoutKit.after; the margin is 0 unless one is passed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("constrainLeftExt")
fun <T : View> T.constrainLeft(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
