/*
 * Hands the value to LayoutKit.fixHeight. Value and view may come in either order, or infix as
 * view layoutFixedHeight value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> layoutFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("layoutFixedHeightExt")
infix fun <T : View> T.layoutFixedHeight(value: Number): T = LayoutKit.fixHeight(this, value)
