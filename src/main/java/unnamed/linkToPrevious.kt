/*
 * Both forms hand view, target and margin (default 0) to LayoutKit.after and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> linkToPrevious(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("linkToPreviousExt")
fun <T : View> T.linkToPrevious(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
