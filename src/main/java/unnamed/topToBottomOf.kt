/*
 * Places a view below a target through LayoutKit.below, margin 0 by default, as a call or an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> topToBottomOf(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("topToBottomOfExt")
fun <T : View> T.topToBottomOf(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
