/*
 * Gives a view a fixed width through LayoutKit.fixWidth; the value and the view may come in either
 * order.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> autoAddConstraintWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> autoAddConstraintWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("autoAddConstraintWidthExt")
infix fun <T : View> T.autoAddConstraintWidth(value: Number): T = LayoutKit.fixWidth(this, value)
