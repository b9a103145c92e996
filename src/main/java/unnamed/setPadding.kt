/*
 * View-first, value-first and infix forms each hand the view and value to LayoutKit.padding and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setPadding(view: T, value: Number): T = LayoutKit.padding(view, value)

fun <T : View> setPadding(value: Number, view: T): T = LayoutKit.padding(view, value)

@JvmName("setPaddingExt")
infix fun <T : View> T.setPadding(value: Number): T = LayoutKit.padding(this, value)
