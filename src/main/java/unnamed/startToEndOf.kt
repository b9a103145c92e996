/*
 * Places a view after a target through LayoutKit.after, margin 0 by default, as a call or an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> startToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("startToEndOfExt")
fun <T : View> T.startToEndOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
