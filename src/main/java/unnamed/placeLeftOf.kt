/*
 * Both the call form and the extension form delegate to LayoutKit.before with the target and
 * margin, default 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> placeLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("placeLeftOfExt")
fun <T : View> T.placeLeftOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
