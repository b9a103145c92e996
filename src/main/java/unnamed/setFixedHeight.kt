/*
 * Sets a fixed height through LayoutKit.fixHeight. It can be called value-first, view-first, or
 * infix, as in tabs setFixedHeight 21.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setFixedHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setFixedHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setFixedHeightExt")
infix fun <T : View> T.setFixedHeight(value: Number): T = LayoutKit.fixHeight(this, value)
