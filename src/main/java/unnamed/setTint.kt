/*
 * Both argument orders and the extension pass the view and colour to LayoutKit.textColor and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setTint(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> setTint(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("setTintExt")
fun <T : View> T.setTint(color: Int): T = LayoutKit.textColor(this, color)
