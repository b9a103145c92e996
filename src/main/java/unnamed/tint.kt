/*
 * Both argument orders and the extension hand the view and colour to LayoutKit.textColor and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> tint(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> tint(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("tintExt")
fun <T : View> T.tint(color: Int): T = LayoutKit.textColor(this, color)
