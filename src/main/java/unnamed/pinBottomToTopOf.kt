/*
 * Both forms call LayoutKit.above with the view, the target and a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinBottomToTopOf(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

@JvmName("pinBottomToTopOfExt")
fun <T : View> T.pinBottomToTopOf(target: View, margin: Number = 0): T = LayoutKit.above(this, target, margin)
