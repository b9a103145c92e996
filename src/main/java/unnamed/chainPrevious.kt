package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Places a view after a target through LayoutKit.after, with a margin of 0 unless one is given,
 * returning the call's result.
 */
fun <T : View> chainPrevious(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("chainPreviousExt")
fun <T : View> T.chainPrevious(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
