/*
 * Places a view after a target via LayoutKit.after, margin 0 unless given, called or as extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> toRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("toRightOfExt")
fun <T : View> T.toRightOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
