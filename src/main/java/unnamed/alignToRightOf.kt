/*
 * Both forms return LayoutKit.after(view, target, margin), with margin 0 by default; the extension
 * has its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("alignToRightOfExt")
fun <T : View> T.alignToRightOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
