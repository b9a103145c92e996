/*
 * Three call shapes (view first, value first, infix) pass the view and value to
 * LayoutKit.fixWidth, returning its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthPixels(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthPixels(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthPixelsExt")
infix fun <T : View> T.widthPixels(value: Number): T = LayoutKit.fixWidth(this, value)
