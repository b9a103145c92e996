/*
 * Three call shapes (view first, value first, infix) hand the view and value to
 * LayoutKit.fixWidth, returning its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthEqual(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthEqual(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthEqualExt")
infix fun <T : View> T.widthEqual(value: Number): T = LayoutKit.fixWidth(this, value)
