/*
 * Hands the value to LayoutKit.fixHeight in all three forms: view-first, value-first, or infix, as
 * in bar setHeightDp 21.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setHeightDp(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setHeightDp(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setHeightDpExt")
infix fun <T : View> T.setHeightDp(value: Number): T = LayoutKit.fixHeight(this, value)
