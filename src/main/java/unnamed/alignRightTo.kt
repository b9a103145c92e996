/*
 * Both forms return LayoutKit.alignRight(view, target, margin) with margin 0 by default, the
 * extension under its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignRightTo(view: T, target: View, margin: Number = 0): T = LayoutKit.alignRight(view, target, margin)

@JvmName("alignRightToExt")
fun <T : View> T.alignRightTo(target: View, margin: Number = 0): T = LayoutKit.alignRight(this, target, margin)
