package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Places a view after a target through LayoutKit.after, with the margin defaulting to 0.
 */
fun <T : View> chainLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("chainLeftExt")
fun <T : View> T.chainLeft(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
