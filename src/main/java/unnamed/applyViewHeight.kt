/*
 * View-first, value-first and infix (view applyViewHeight 40) forms all return
 * LayoutKit.fixHeight(view, value).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyViewHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> applyViewHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("applyViewHeightExt")
infix fun <T : View> T.applyViewHeight(value: Number): T = LayoutKit.fixHeight(this, value)
