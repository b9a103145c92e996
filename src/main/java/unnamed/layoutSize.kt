/*
 * Despite the name, all three forms call LayoutKit.fixHeight, always passing the view first
 * whatever the argument order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> layoutSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("layoutSizeExt")
infix fun <T : View> T.layoutSize(value: Number): T = LayoutKit.fixHeight(this, value)
