/*
 * Offers three call forms for LayoutKit.fixHeight. It also adds a View.height property that reads
 * LayoutKit.sizeOf(this, "h") and writes through LayoutKit.fixHeight.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> height(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> height(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("heightExt")
infix fun <T : View> T.height(value: Number): T = LayoutKit.fixHeight(this, value)

var View.height: Number
    get() = LayoutKit.sizeOf(this, "h")
    set(value) { LayoutKit.fixHeight(this, value) }
