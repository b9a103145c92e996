/*
 * Passes view, target and margin to LayoutKit.below, the same call that constrainTop makes when
 * given a target.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> equalTopToBottomOf(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("equalTopToBottomOfExt")
fun <T : View> T.equalTopToBottomOf(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
