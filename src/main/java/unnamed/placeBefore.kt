/*
 * Places a view before a target via LayoutKit.before, with the margin defaulting to 0, and returns
 * LayoutKit.before's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> placeBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("placeBeforeExt")
fun <T : View> T.placeBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
