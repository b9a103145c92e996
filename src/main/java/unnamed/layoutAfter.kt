/*
 * Passes view, target and margin (default 0) to LayoutKit.after, either as a plain call or as an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("layoutAfterExt")
fun <T : View> T.layoutAfter(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
