/*
 * View-first, value-first and infix forms each hand the view and value to LayoutKit.fixWidth and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthTo(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthTo(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthToExt")
infix fun <T : View> T.widthTo(value: Number): T = LayoutKit.fixWidth(this, value)
