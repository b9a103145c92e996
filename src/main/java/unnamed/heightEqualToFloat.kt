/*
 * Takes any Number, not only a Float, and passes it to LayoutKit.fixHeight in three call forms.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> heightEqualToFloat(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> heightEqualToFloat(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightEqualToFloatExt")
infix fun <T : View> T.heightEqualToFloat(value: Number): T = LayoutKit.fixHeight(this, value)
