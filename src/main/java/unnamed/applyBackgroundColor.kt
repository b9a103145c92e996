/*
 * View-first, colour-first and extension forms all return LayoutKit.backgroundColor(view, color).
 * The extension is renamed because it shares the (View, int) JVM signature.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyBackgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

fun <T : View> applyBackgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

@JvmName("applyBackgroundColorExt")
fun <T : View> T.applyBackgroundColor(color: Int): T = LayoutKit.backgroundColor(this, color)
