/*
 * View-first, value-first and infix forms pass the view and value to LayoutKit.fixWidth and return
 * its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> updateSize(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> updateSize(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("updateSizeExt")
infix fun <T : View> T.updateSize(value: Number): T = LayoutKit.fixWidth(this, value)
