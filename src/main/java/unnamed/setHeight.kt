/*
 * Fixes a view's height through LayoutKit.fixHeight. The value can be passed before or after the
 * view, or infix, as in row setHeight 44.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setHeightExt")
infix fun <T : View> T.setHeight(value: Number): T = LayoutKit.fixHeight(this, value)
