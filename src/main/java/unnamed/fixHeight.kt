/*
 * Offers three spellings of one LayoutKit.fixHeight call: view then value, value then view, and
 * view fixHeight value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fixHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fixHeightExt")
infix fun <T : View> T.fixHeight(value: Number): T = LayoutKit.fixHeight(this, value)
