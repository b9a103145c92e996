/*
 * Forwards view, target and margin to LayoutKit.before, either as a plain call or as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fromEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("fromEndExt")
fun <T : View> T.fromEnd(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
