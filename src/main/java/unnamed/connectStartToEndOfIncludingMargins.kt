/*
 * Places a view after a target through LayoutKit.after, passing only the margin argument, which
 * defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectStartToEndOfIncludingMargins(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("connectStartToEndOfIncludingMarginsExt")
fun <T : View> T.connectStartToEndOfIncludingMargins(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
