/*
 * Both forms return LayoutKit.after(view, target, margin), with margin 0 by default; the extension
 * is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignStartToEndOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("alignStartToEndOfExt")
fun <T : View> T.alignStartToEndOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
