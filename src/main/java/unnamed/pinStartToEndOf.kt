/*
 * Same LayoutKit.after call as pinStartToEnd, as a top-level form and as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("pinStartToEndOfExt")
fun <T : View> T.pinStartToEndOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
