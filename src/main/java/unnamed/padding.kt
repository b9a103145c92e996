/*
 * Three call forms, view first, value first or infix, all pass the view and value to
 * LayoutKit.padding.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> padding(view: T, value: Number): T = LayoutKit.padding(view, value)

fun <T : View> padding(value: Number, view: T): T = LayoutKit.padding(view, value)

@JvmName("paddingExt")
infix fun <T : View> T.padding(value: Number): T = LayoutKit.padding(this, value)
