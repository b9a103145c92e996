/*
 * Forwards view, target and margin to LayoutKit.after, the counterpart of fromEnd's
 * LayoutKit.before.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fromStart(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("fromStartExt")
fun <T : View> T.fromStart(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
