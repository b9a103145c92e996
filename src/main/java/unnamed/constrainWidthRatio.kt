/*
 * Uses the same three call forms as constrainWidthPercent and the same LayoutKit.widthPercent
 * call, so both names share one path.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainWidthRatio(view: T, value: Number): T = LayoutKit.widthPercent(view, value)

fun <T : View> constrainWidthRatio(value: Number, view: T): T = LayoutKit.widthPercent(view, value)

@JvmName("constrainWidthRatioExt")
infix fun <T : View> T.constrainWidthRatio(value: Number): T = LayoutKit.widthPercent(this, value)
