/*
 * Both forms call LayoutKit.before with view, target and a margin of 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("pinBeforeExt")
fun <T : View> T.pinBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
