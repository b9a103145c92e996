/*
 * View-first, value-first and infix forms each pass the view and value to LayoutKit.fixHeight and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> updateHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> updateHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("updateHeightExt")
infix fun <T : View> T.updateHeight(value: Number): T = LayoutKit.fixHeight(this, value)
