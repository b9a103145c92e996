/*
 * View-first, value-first and infix forms each pass the view and value to LayoutKit.widthPercent
 * and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setWeight(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

fun <T : View> setWeight(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

@JvmName("setWeightExt")
infix fun <T : View> T.setWeight(value: Number): T = LayoutKit.widthPercent(this, value)
