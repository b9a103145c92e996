/*
 * View-first, value-first and infix (view applyHeight 40) forms all return
 * LayoutKit.fixHeight(view, value).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> applyHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("applyHeightExt")
infix fun <T : View> T.applyHeight(value: Number): T = LayoutKit.fixHeight(this, value)
