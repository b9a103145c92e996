/*
 * Sets a view's text color through LayoutKit.textColor. The color Int may be passed before or
 * after the view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> setColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("setColorExt")
fun <T : View> T.setColor(color: Int): T = LayoutKit.textColor(this, color)
