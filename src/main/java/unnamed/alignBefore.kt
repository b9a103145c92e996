/*
 * Both forms return LayoutKit.before(view, target, margin), margin 0 by default. The extension is
 * renamed since both compile to (View, View, Number).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("alignBeforeExt")
fun <T : View> T.alignBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
