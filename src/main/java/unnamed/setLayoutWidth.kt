/*
 * Sets the width through LayoutKit.fixWidth, with the value first, second, or infix, as in badge
 * setLayoutWidth 24.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLayoutWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setLayoutWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setLayoutWidthExt")
infix fun <T : View> T.setLayoutWidth(value: Number): T = LayoutKit.fixWidth(this, value)
