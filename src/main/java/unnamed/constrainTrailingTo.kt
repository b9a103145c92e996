/*
 * Passes view, target and margin (default 0) to LayoutKit.before, either as a plain call or as an
 * extension on the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainTrailingTo(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("constrainTrailingToExt")
fun <T : View> T.constrainTrailingTo(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
