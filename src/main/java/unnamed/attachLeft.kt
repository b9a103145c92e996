/*
 * Places a view after a target through LayoutKit.after, with the margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("attachLeftExt")
fun <T : View> T.attachLeft(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
