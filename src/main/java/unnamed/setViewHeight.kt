/*
 * View-first, value-first and infix forms all hand the view and value to LayoutKit.fixHeight and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setViewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setViewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setViewHeightExt")
infix fun <T : View> T.setViewHeight(value: Number): T = LayoutKit.fixHeight(this, value)
