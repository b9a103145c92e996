/*
 * Calls LayoutKit.after with view, target and margin (0 unless given), and the extension uses its
 * receiver as the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> leftEqualToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("leftEqualToRightOfExt")
fun <T : View> T.leftEqualToRightOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
