/*
 * View-first, colour-first and extension forms all return LayoutKit.textColor(view, color); the
 * extension is renamed for the JVM.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> applyTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("applyTextColorExt")
fun <T : View> T.applyTextColor(color: Int): T = LayoutKit.textColor(this, color)
