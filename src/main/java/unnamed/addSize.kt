/*
 * All three forms, the infix view addSize 40 included, call LayoutKit.fixHeight with the value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> addSize(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> addSize(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("addSizeExt")
infix fun <T : View> T.addSize(value: Number): T = LayoutKit.fixHeight(this, value)
