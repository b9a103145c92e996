/*
 * Places the view before the target with a margin via LayoutKit.before. The non-null forms return
 * that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setEndAlignedToStartOfView(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("setEndAlignedToStartOfViewExt")
fun <T : View> T.setEndAlignedToStartOfView(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)

/**
 * This nullable form does nothing unless both the view and the target are non-null, and it returns
 * Unit rather than the view.
 */
@JvmName("setEndAlignedToStartOfViewOrNull")
fun View?.setEndAlignedToStartOfView(target: View?, margin: Number = 0) { if (this != null && target != null) LayoutKit.before(this, target, margin) }
