/*
 * Same LayoutKit.after call as leftEqualToRightOf, as a top-level form and as an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> leftToRightOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("leftToRightOfExt")
fun <T : View> T.leftToRightOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
