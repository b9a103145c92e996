/*
 * View-first, value-first and infix forms all hand the view and value to LayoutKit.fixWidth and
 * return what it returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthToLeading(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthToLeading(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthToLeadingExt")
infix fun <T : View> T.widthToLeading(value: Number): T = LayoutKit.fixWidth(this, value)
