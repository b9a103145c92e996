/*
 * Both forms call LayoutKit.after with the view, the target and a margin that defaults to 0, and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutStartToEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("layoutStartToEndExt")
fun <T : View> T.layoutStartToEnd(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
