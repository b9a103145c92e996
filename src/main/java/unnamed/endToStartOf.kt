/*
 * Works as another name for LayoutKit.before: view, target and margin (default 0) pass through
 * unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> endToStartOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("endToStartOfExt")
fun <T : View> T.endToStartOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
