/*
 * Passes the value to LayoutKit.fixHeight in every form: view-first, value-first, or infix, as in
 * row setMinHeight 44.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMinHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setMinHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setMinHeightExt")
infix fun <T : View> T.setMinHeight(value: Number): T = LayoutKit.fixHeight(this, value)
