/*
 * Either argument order, or the extension, passes the view and colour to LayoutKit.textColor and
 * returns its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setTintColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> setTintColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("setTintColorExt")
fun <T : View> T.setTintColor(color: Int): T = LayoutKit.textColor(this, color)
