/*
 * All three call forms pass the view and value to LayoutKit.fixHeight and return its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> lineHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> lineHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("lineHeightExt")
infix fun <T : View> T.lineHeight(value: Number): T = LayoutKit.fixHeight(this, value)
