/*
 * Places a view after a target through LayoutKit.after, with a margin of 0 unless one is given,
 * either as a two-argument call or as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setStartAlignedToEndOfView(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("setStartAlignedToEndOfViewExt")
fun <T : View> T.setStartAlignedToEndOfView(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)

/**
 * Does nothing when the receiver or the target is null, and returns Unit rather than the view, so
 * it cannot be chained.
 */
@JvmName("setStartAlignedToEndOfViewOrNull")
fun View?.setStartAlignedToEndOfView(target: View?, margin: Number = 0) { if (this != null && target != null) LayoutKit.after(this, target, margin) }
