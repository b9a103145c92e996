/*
 * Both argument orders and the extension pass the view and colour to LayoutKit.textColor and
 * return what it returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> updateTextColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> updateTextColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("updateTextColorExt")
fun <T : View> T.updateTextColor(color: Int): T = LayoutKit.textColor(this, color)
