/*
 * View-first, value-first and infix forms all hand the view and value to LayoutKit.widthPercent
 * and return what it returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setWidthRatioFloat(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

fun <T : View> setWidthRatioFloat(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

@JvmName("setWidthRatioFloatExt")
infix fun <T : View> T.setWidthRatioFloat(value: Number): T = LayoutKit.widthPercent(this, value)
