/*
 * Both forms return LayoutKit.after(view, target, margin) with margin 0 by default. The extension
 * is renamed to avoid a JVM clash.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("alignAfterExt")
fun <T : View> T.alignAfter(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
