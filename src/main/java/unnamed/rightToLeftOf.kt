/*
 * Delegates to LayoutKit.before with the target and margin, so both forms return what
 * LayoutKit.before returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> rightToLeftOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("rightToLeftOfExt")
fun <T : View> T.rightToLeftOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
