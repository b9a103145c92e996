/*
 * Both forms call LayoutKit.after with view, target and a margin of 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("pinAfterExt")
fun <T : View> T.pinAfter(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
