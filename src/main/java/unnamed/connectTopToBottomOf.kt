/*
 * Puts a view below a target through LayoutKit.below, with a margin of 0 unless one is given,
 * returning the call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectTopToBottomOf(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("connectTopToBottomOfExt")
fun <T : View> T.connectTopToBottomOf(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
