/*
 * Gives LayoutKit.fixHeight another set of names, with view-first, value-first and infix forms.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightAttr(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightAttr(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightAttrExt")
infix fun <T : View> T.heightAttr(value: Number): T = LayoutKit.fixHeight(this, value)
