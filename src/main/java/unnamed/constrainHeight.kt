/*
 * Fixes a view's height through LayoutKit.fixHeight; the value and the view can be given in either
 * order, or infix.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> constrainHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("constrainHeightExt")
infix fun <T : View> T.constrainHeight(value: Number): T = LayoutKit.fixHeight(this, value)
