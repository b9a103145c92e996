/*
 * Sets the height through LayoutKit.fixHeight. The value can come first, second, or infix, as in
 * bar setExactHeight 21.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setExactHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setExactHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setExactHeightExt")
infix fun <T : View> T.setExactHeight(value: Number): T = LayoutKit.fixHeight(this, value)
