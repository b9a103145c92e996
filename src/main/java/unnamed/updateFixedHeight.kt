/*
 * View-first, value-first and infix forms all hand the view and value to LayoutKit.fixHeight and
 * return what it returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> updateFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> updateFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("updateFixedHeightExt")
infix fun <T : View> T.updateFixedHeight(value: Number): T = LayoutKit.fixHeight(this, value)
