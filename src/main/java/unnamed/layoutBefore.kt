/*
 * Forwards view, target and margin to LayoutKit.before, as constrainTrailingTo and fromEnd do.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("layoutBeforeExt")
fun <T : View> T.layoutBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
