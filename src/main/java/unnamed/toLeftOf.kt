/*
 * Places a view before a target via LayoutKit.before, margin 0 unless given, called or as
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> toLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("toLeftOfExt")
fun <T : View> T.toLeftOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
