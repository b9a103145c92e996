package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Places a view before a target through LayoutKit.before; the margin is 0 unless one is given.
 */
fun <T : View> chainRight(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("chainRightExt")
fun <T : View> T.chainRight(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
