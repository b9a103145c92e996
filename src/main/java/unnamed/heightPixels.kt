/*
 * Makes the same LayoutKit.fixHeight hand-off as heightPixel, in view-first, value-first and infix
 * forms, but adds no property.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightPixels(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightPixels(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightPixelsExt")
infix fun <T : View> T.heightPixels(value: Number): T = LayoutKit.fixHeight(this, value)
