/*
 * Delegates to LayoutKit.after with the target and margin; both forms return what LayoutKit.after
 * returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> placeRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("placeRightOfExt")
fun <T : View> T.placeRightOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
