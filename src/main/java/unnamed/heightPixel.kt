/*
 * Three call forms and a heightPixel property reuse the same LayoutKit calls as height: fixHeight
 * to set and sizeOf(this, "h") to read.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightPixel(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightPixel(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightPixelExt")
infix fun <T : View> T.heightPixel(value: Number): T = LayoutKit.fixHeight(this, value)

var View.heightPixel: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
