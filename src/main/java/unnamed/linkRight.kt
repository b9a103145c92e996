/*
 * Both forms call LayoutKit.before with view, target and a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> linkRight(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("linkRightExt")
fun <T : View> T.linkRight(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
