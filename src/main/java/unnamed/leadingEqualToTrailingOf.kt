/*
 * Both forms call LayoutKit.after with the view, the target and a margin that defaults to 0,
 * returning its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> leadingEqualToTrailingOf(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("leadingEqualToTrailingOfExt")
fun <T : View> T.leadingEqualToTrailingOf(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
