/*
 * Hands the value to LayoutKit.fixHeight, whether written view-first, value-first, or infix, as in
 * cell setMinHeightDp 48.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMinHeightDp(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setMinHeightDp(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setMinHeightDpExt")
infix fun <T : View> T.setMinHeightDp(value: Number): T = LayoutKit.fixHeight(this, value)
