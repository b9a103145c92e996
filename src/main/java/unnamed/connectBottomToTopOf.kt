/*
 * Puts a view above a target through LayoutKit.above, with a margin of 0 unless one is given,
 * returning the call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectBottomToTopOf(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

@JvmName("connectBottomToTopOfExt")
fun <T : View> T.connectBottomToTopOf(target: View, margin: Number = 0): T = LayoutKit.above(this, target, margin)
