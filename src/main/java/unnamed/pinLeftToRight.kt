/*
 * Both forms return LayoutKit.after for the view, the target and a margin that defaults to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinLeftToRight(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("pinLeftToRightExt")
fun <T : View> T.pinLeftToRight(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
