/*
 * All three forms go to LayoutKit.backgroundColor, not textColor, and return its result; the
 * extension is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

fun <T : View> applyColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

@JvmName("applyColorExt")
fun <T : View> T.applyColor(color: Int): T = LayoutKit.backgroundColor(this, color)
