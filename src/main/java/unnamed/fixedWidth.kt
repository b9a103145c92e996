/*
 * Calls LayoutKit.fixWidth in three call forms. It also adds a fixedWidth property whose getter
 * reads LayoutKit.sizeOf(this, "w") and whose setter calls LayoutKit.fixWidth.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixedWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> fixedWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("fixedWidthExt")
infix fun <T : View> T.fixedWidth(value: Number): T = LayoutKit.fixWidth(this, value)

var View.fixedWidth: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) { LayoutKit.fixWidth(this, value) }
