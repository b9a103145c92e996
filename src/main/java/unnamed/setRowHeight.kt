/*
 * View-first, value-first and infix forms all pass the view and value to LayoutKit.fixHeight and
 * return what it returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setRowHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setRowHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setRowHeightExt")
infix fun <T : View> T.setRowHeight(value: Number): T = LayoutKit.fixHeight(this, value)
