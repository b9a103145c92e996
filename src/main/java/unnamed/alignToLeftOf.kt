/*
 * Both forms return LayoutKit.before(view, target, margin), with margin 0 by default; the
 * extension is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("alignToLeftOfExt")
fun <T : View> T.alignToLeftOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
