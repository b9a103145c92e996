/*
 * Three call shapes (view first, value first, infix) all pass the view and value to
 * LayoutKit.fixHeight and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setParamHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setParamHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setParamHeightExt")
infix fun <T : View> T.setParamHeight(value: Number): T = LayoutKit.fixHeight(this, value)
