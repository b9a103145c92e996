/*
 * Both forms call LayoutKit.after with the view, the target and a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinStartToEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("pinStartToEndExt")
fun <T : View> T.pinStartToEnd(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
