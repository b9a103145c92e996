package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Places a view before a target through LayoutKit.before, with the margin defaulting to 0.
 */
fun <T : View> chainNext(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("chainNextExt")
fun <T : View> T.chainNext(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
