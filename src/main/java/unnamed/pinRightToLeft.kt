/*
 * Both forms call LayoutKit.before with view, target and margin (0 unless given), and return its
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinRightToLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("pinRightToLeftExt")
fun <T : View> T.pinRightToLeft(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
