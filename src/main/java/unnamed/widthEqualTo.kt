/*
 * View-first, value-first and infix forms all pass the view and value to LayoutKit.fixWidth and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> widthEqualTo(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> widthEqualTo(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("widthEqualToExt")
infix fun <T : View> T.widthEqualTo(value: Number): T = LayoutKit.fixWidth(this, value)
