/*
 * Every form calls LayoutKit.fixHeight with the value; no width call is made here.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fixSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fixSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fixSizeExt")
infix fun <T : View> T.fixSize(value: Number): T = LayoutKit.fixHeight(this, value)
