/*
 * View-first, value-first and infix forms pass the view and value to LayoutKit.fixWidth and return
 * its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> viewWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> viewWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("viewWidthExt")
infix fun <T : View> T.viewWidth(value: Number): T = LayoutKit.fixWidth(this, value)

/**
 * Reads through LayoutKit.sizeOf under the key "w"; assigning calls LayoutKit.fixWidth.
 */
var View.viewWidth: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) { LayoutKit.fixWidth(this, value) }
