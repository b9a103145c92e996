/*
 * Hands value to LayoutKit.fixHeight for the view; the infix form reads view heightEqual value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightEqual(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightEqual(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightEqualExt")
infix fun <T : View> T.heightEqual(value: Number): T = LayoutKit.fixHeight(this, value)
