/*
 * Passes view, target and margin to LayoutKit.before, matching endToStartOf under another name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutEndToStart(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("layoutEndToStartExt")
fun <T : View> T.layoutEndToStart(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
