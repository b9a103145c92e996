/*
 * View-first, value-first and infix forms pass the view and value to LayoutKit.fixHeight and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> viewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> viewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("viewHeightExt")
infix fun <T : View> T.viewHeight(value: Number): T = LayoutKit.fixHeight(this, value)

/**
 * Reads through LayoutKit.sizeOf under the key "h"; assigning calls LayoutKit.fixHeight with the
 * new value.
 */
var View.viewHeight: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
