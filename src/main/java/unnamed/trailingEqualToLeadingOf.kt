/*
 * Places a view before a target through LayoutKit.before, with a margin of 0 by default, as a call
 * or an extension.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> trailingEqualToLeadingOf(view: T, target: View, margin: Number = 0): T = LayoutKit.before(view, target, margin)

@JvmName("trailingEqualToLeadingOfExt")
fun <T : View> T.trailingEqualToLeadingOf(target: View, margin: Number = 0): T = LayoutKit.before(this, target, margin)
