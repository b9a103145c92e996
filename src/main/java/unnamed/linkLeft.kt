/*
 * Despite the name, both forms call LayoutKit.after, with margin defaulting to 0.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> linkLeft(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("linkLeftExt")
fun <T : View> T.linkLeft(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)
