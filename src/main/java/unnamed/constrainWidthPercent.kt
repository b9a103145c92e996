/*
 * Sends the view and value to LayoutKit.widthPercent in three forms: view first, value first, or
 * infix as view constrainWidthPercent value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainWidthPercent(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

fun <T : View> constrainWidthPercent(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

@JvmName("constrainWidthPercentExt")
infix fun <T : View> T.constrainWidthPercent(value: Number): T = LayoutKit.widthPercent(this, value)
