/*
 * Places a view before a target through LayoutKit.before, with the margin defaulting to 0,
 * returning that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachRight(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("attachRightExt")
fun <T : View> T.attachRight(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
