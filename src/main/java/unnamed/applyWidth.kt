/*
 * View-first, value-first and infix (view applyWidth 120) forms all return
 * LayoutKit.fixWidth(view, value).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> applyWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("applyWidthExt")
infix fun <T : View> T.applyWidth(value: Number): T = LayoutKit.fixWidth(this, value)
