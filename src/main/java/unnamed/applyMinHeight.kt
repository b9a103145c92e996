/*
 * View-first, value-first and infix forms all pass the value to LayoutKit.fixHeight and return its
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyMinHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> applyMinHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("applyMinHeightExt")
infix fun <T : View> T.applyMinHeight(value: Number): T = LayoutKit.fixHeight(this, value)
