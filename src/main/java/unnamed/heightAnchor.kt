/*
 * Passes a height value to LayoutKit.fixHeight, with view and value in either order or as an infix
 * call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightAnchor(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightAnchor(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightAnchorExt")
infix fun <T : View> T.heightAnchor(value: Number): T = LayoutKit.fixHeight(this, value)
