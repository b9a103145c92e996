/*
 * Both forms return LayoutKit.after(view, target, margin). margin defaults to 0, and the extension
 * carries its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignLeadingToTrailing(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("alignLeadingToTrailingExt")
fun <T : View> T.alignLeadingToTrailing(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
