/*
 * Both forms return LayoutKit.before(view, target, margin), with margin 0 by default; the
 * extension has its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("alignEndToStartOfExt")
fun <T : View> T.alignEndToStartOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
