/*
 * Places a view after a target through LayoutKit.after, with a margin of 0 unless one is given,
 * returning the call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("connectStartToEndOfExt")
fun <T : View> T.connectStartToEndOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
