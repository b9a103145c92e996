/*
 * Routes every call form and the property setter to LayoutKit.fixHeight, while the getter reads
 * LayoutKit.sizeOf with "h".
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> layoutHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level (view, value) form.
 */
@JvmName("layoutHeightExt")
infix fun <T : View> T.layoutHeight(value: Number): T = LayoutKit.fixHeight(this, value)

var View.layoutHeight: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
