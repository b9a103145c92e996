/*
 * View-first, value-first and infix (view addHeight 40) forms all return LayoutKit.fixHeight(view,
 * value).
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> addHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> addHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("addHeightExt")
infix fun <T : View> T.addHeight(value: Number): T = LayoutKit.fixHeight(this, value)
