/*
 * All three forms, in any argument order, return LayoutKit.textColor(view, color); the extension
 * carries its own JVM name.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyTint(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> applyTint(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("applyTintExt")
fun <T : View> T.applyTint(color: Int): T = LayoutKit.textColor(this, color)
