/*
 * Places a view after a target with LayoutKit.after and a margin that defaults to 0, returning
 * that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("attachLeadingExt")
fun <T : View> T.attachLeading(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
