/*
 * Both forms call LayoutKit.before with the view, the target and a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinEndToStart(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("pinEndToStartExt")
fun <T : View> T.pinEndToStart(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
