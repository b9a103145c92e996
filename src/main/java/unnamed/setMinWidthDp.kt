/*
 * View-first, value-first and infix forms all pass the view and value to LayoutKit.fixWidth and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMinWidthDp(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setMinWidthDp(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setMinWidthDpExt")
infix fun <T : View> T.setMinWidthDp(value: Number): T = LayoutKit.fixWidth(this, value)
