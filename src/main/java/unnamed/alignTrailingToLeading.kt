/*
 * Both forms return LayoutKit.before(view, target, margin); margin defaults to 0, and the
 * extension is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignTrailingToLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("alignTrailingToLeadingExt")
fun <T : View> T.alignTrailingToLeading(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
