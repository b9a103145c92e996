/*
 * Places a view before a target through LayoutKit.before, passing only the margin argument, which
 * defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectEndToStartOfIncludingMargins(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("connectEndToStartOfIncludingMarginsExt")
fun <T : View> T.connectEndToStartOfIncludingMargins(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
