/*
 * Places the view before the target through LayoutKit.before, with the margin defaulting to 0;
 * both forms return that result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> rightEqualToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("rightEqualToLeftOfExt")
fun <T : View> T.rightEqualToLeftOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
