/*
 * Works like fixedHeight: three call forms pass the value to LayoutKit.fixHeight. The frameHeight
 * property reads LayoutKit.sizeOf(this, "h") and writes through LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> frameHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> frameHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("frameHeightExt")
infix fun <T : View> T.frameHeight(value: Number): T = LayoutKit.fixHeight(this, value)

var View.frameHeight: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
