/*
 * Routes the value to LayoutKit.fixWidth for the view, in view-first, value-first or infix form.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutFixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> layoutFixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("layoutFixedWidthExt")
infix fun <T : View> T.layoutFixedWidth(value: Number): T = LayoutKit.fixWidth(this, value)
