/*
 * Places a view after a target through LayoutKit.after, with margin 0 by default, as a call or an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> toTrailingOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("toTrailingOfExt")
fun <T : View> T.toTrailingOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
