/*
 * Fixes a view's size to one value through LayoutKit.fixSize; the value and the view can be given
 * in either order, or infix.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> autoLayoutSize(view: T, value: Number): T = LayoutKit.fixSize(view, value)

fun <T : View> autoLayoutSize(value: Number, view: T): T = LayoutKit.fixSize(view, value)

@JvmName("autoLayoutSizeExt")
infix fun <T : View> T.autoLayoutSize(value: Number): T = LayoutKit.fixSize(this, value)
