/*
 * Sets the height through LayoutKit.fixHeight, with the value first, second, or infix, as in cell
 * setLayoutHeight 60.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setLayoutHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setLayoutHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setLayoutHeightExt")
infix fun <T : View> T.setLayoutHeight(value: Number): T = LayoutKit.fixHeight(this, value)
