/*
 * Sets a corner radius through LayoutKit.cornerRadius. The value may come before or after the
 * view, or be used infix, as in card roundCorner 8.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> roundCorner(view: T, value: Number): T = LayoutKit.cornerRadius(view, value)

fun <T : View> roundCorner(value: Number, view: T): T = LayoutKit.cornerRadius(view, value)

@JvmName("roundCornerExt")
infix fun <T : View> T.roundCorner(value: Number): T = LayoutKit.cornerRadius(this, value)
