/*
 * Places a view before a target through LayoutKit.before, margin 0 by default, as a call or an
 * extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> trailingToLeading(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("trailingToLeadingExt")
fun <T : View> T.trailingToLeading(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
