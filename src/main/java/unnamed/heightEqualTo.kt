/*
 * Each of the three forms returns LayoutKit.fixHeight's result for the view and value given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightEqualTo(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightEqualTo(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightEqualToExt")
infix fun <T : View> T.heightEqualTo(value: Number): T = LayoutKit.fixHeight(this, value)
