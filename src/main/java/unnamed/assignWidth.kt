/*
 * View-first, value-first and infix (view assignWidth 120) forms all return
 * LayoutKit.fixWidth(view, value).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> assignWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> assignWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("assignWidthExt")
infix fun <T : View> T.assignWidth(value: Number): T = LayoutKit.fixWidth(this, value)
