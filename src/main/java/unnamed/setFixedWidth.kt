/*
 * Sets a width through LayoutKit.fixWidth, with the value given before or after the view, infix,
 * or as the receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setFixedWidthExt")
infix fun <T : View> T.setFixedWidth(value: Number): T = LayoutKit.fixWidth(this, value)

/**
 * Number as receiver: 48.setFixedWidth(icon) fixes icon's width to 48.
 */
@JvmName("setFixedWidthOn")
fun <T : View> Number.setFixedWidth(view: T): T = LayoutKit.fixWidth(view, this)
