/*
 * Passes the value to LayoutKit.fixWidth for the view, in either argument order or as an infix
 * call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> fixWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("fixWidthExt")
infix fun <T : View> T.fixWidth(value: Number): T = LayoutKit.fixWidth(this, value)
