/*
 * Three call shapes (view first, value first, infix) each pass the view and value to
 * LayoutKit.widthPercent and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setWidthPercent(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

fun <T : View> setWidthPercent(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

@JvmName("setWidthPercentExt")
infix fun <T : View> T.setWidthPercent(value: Number): T = LayoutKit.widthPercent(this, value)
