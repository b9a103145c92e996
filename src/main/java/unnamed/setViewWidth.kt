/*
 * View-first, value-first and infix forms all hand the view and value to LayoutKit.fixWidth and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setViewWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setViewWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setViewWidthExt")
infix fun <T : View> T.setViewWidth(value: Number): T = LayoutKit.fixWidth(this, value)
