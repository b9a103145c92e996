/*
 * Same LayoutKit.before call as pinEndToStart, as a top-level form and as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinEndToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("pinEndToStartOfExt")
fun <T : View> T.pinEndToStartOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
