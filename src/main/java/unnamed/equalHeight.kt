/*
 * Hands value to LayoutKit.fixHeight for the view. The two arguments can come in either order, or
 * as an infix call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> equalHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> equalHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("equalHeightExt")
infix fun <T : View> T.equalHeight(value: Number): T = LayoutKit.fixHeight(this, value)
