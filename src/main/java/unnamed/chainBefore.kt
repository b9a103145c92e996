package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Places a view before a target through LayoutKit.before, with the margin defaulting to 0,
 * returning that call's result.
 */
fun <T : View> chainBefore(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("chainBeforeExt")
fun <T : View> T.chainBefore(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
