/*
 * Both forms return LayoutKit.alignLeft(view, target, margin), with margin 0 by default; the
 * extension is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignLeftTo(view: T, target: View, margin: Number = 0): T = LayoutKit.alignLeft(view, target, margin)

@JvmName("alignLeftToExt")
fun <T : View> T.alignLeftTo(target: View, margin: Number = 0): T = LayoutKit.alignLeft(this, target, margin)
