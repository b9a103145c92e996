/*
 * Calls LayoutKit.fixHeight in three call forms. It also adds a fixedHeight property whose getter
 * reads LayoutKit.sizeOf(this, "h") and whose setter calls LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fixedHeightExt")
infix fun <T : View> T.fixedHeight(value: Number): T = LayoutKit.fixHeight(this, value)

var View.fixedHeight: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
