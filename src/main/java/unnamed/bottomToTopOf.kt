/*
 * Places a view above a target through LayoutKit.above, with a margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> bottomToTopOf(view: T, target: View, margin: Number = 0): T = LayoutKit.above(view, target, margin)

@JvmName("bottomToTopOfExt")
fun <T : View> T.bottomToTopOf(target: View, margin: Number = 0): T = LayoutKit.above(this, target, margin)
