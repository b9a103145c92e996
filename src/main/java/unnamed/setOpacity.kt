/*
 * View-first, value-first and infix forms each pass the view and value to LayoutKit.alpha and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setOpacity(view: T, value: Number): T = LayoutKit.alpha(view, value)

fun <T : View> setOpacity(value: Number, view: T): T = LayoutKit.alpha(view, value)

@JvmName("setOpacityExt")
infix fun <T : View> T.setOpacity(value: Number): T = LayoutKit.alpha(this, value)
