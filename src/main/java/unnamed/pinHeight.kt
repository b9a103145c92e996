/*
 * Three call forms, view first, value first or infix, all pass the view and value to
 * LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> pinHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("pinHeightExt")
infix fun <T : View> T.pinHeight(value: Number): T = LayoutKit.fixHeight(this, value)
