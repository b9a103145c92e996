/*
 * Places a view after a target with a margin via LayoutKit.after; both forms return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> placeAfter(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("placeAfterExt")
fun <T : View> T.placeAfter(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
