/*
 * Three call forms, view first, value first or infix, all pass the view and value to
 * LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutHeight_(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> layoutHeight_(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("layoutHeight_Ext")
infix fun <T : View> T.layoutHeight_(value: Number): T = LayoutKit.fixHeight(this, value)
