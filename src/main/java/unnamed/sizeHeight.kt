/*
 * View-first, value-first and infix forms pass the view and value to LayoutKit.fixHeight and
 * return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> sizeHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> sizeHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("sizeHeightExt")
infix fun <T : View> T.sizeHeight(value: Number): T = LayoutKit.fixHeight(this, value)
