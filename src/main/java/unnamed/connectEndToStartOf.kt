/*
 * Places a view before a target by way of LayoutKit.before; the margin defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("connectEndToStartOfExt")
fun <T : View> T.connectEndToStartOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
