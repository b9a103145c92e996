/*
 * Top-level and extension forms of one LayoutKit.after call, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> linkStartToEnd(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("linkStartToEndExt")
fun <T : View> T.linkStartToEnd(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
