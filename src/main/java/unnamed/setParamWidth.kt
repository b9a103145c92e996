/*
 * Three call shapes (view first, value first, infix) all pass the view and value to
 * LayoutKit.fixWidth and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setParamWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setParamWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setParamWidthExt")
infix fun <T : View> T.setParamWidth(value: Number): T = LayoutKit.fixWidth(this, value)
