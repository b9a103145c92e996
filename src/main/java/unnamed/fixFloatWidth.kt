/*
 * Hands the value to LayoutKit.fixWidth. The value can be any Number, placed before or after the
 * view or used infix.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixFloatWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> fixFloatWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("fixFloatWidthExt")
infix fun <T : View> T.fixFloatWidth(value: Number): T = LayoutKit.fixWidth(this, value)
