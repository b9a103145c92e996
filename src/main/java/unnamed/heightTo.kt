/*
 * Routes a view and a height value to LayoutKit.fixHeight, in either order or as an infix call.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightTo(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightTo(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightToExt")
infix fun <T : View> T.heightTo(value: Number): T = LayoutKit.fixHeight(this, value)
