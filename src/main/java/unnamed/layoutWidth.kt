/*
 * Width counterpart of layoutHeight: every call form and the setter go to LayoutKit.fixWidth, and
 * the getter reads LayoutKit.sizeOf with "w".
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> layoutWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level (view, value) form.
 */
@JvmName("layoutWidthExt")
infix fun <T : View> T.layoutWidth(value: Number): T = LayoutKit.fixWidth(this, value)

var View.layoutWidth: Number
    get() = LayoutKit.sizeOf(this, "w")
    set(value) { LayoutKit.fixWidth(this, value) }
