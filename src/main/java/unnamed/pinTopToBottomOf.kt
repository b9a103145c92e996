/*
 * Places a view below a target with a margin via LayoutKit.below; both forms return that call's
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTopToBottomOf(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

@JvmName("pinTopToBottomOfExt")
fun <T : View> T.pinTopToBottomOf(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)
