/*
 * View-first, value-first and infix forms hand the view and value to LayoutKit.fixWidth and return
 * its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> updateWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> updateWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("updateWidthExt")
infix fun <T : View> T.updateWidth(value: Number): T = LayoutKit.fixWidth(this, value)
