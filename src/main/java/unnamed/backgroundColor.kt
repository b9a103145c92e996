/*
 * Sets a view's background colour through LayoutKit.backgroundColor; the property form reads it
 * back with LayoutKit.colorOf under the "bg" key.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> backgroundColor(view: T, color: Int): T = LayoutKit.backgroundColor(view, color)

fun <T : View> backgroundColor(color: Int, view: T): T = LayoutKit.backgroundColor(view, color)

@JvmName("backgroundColorExt")
fun <T : View> T.backgroundColor(color: Int): T = LayoutKit.backgroundColor(this, color)

var View.backgroundColor: Int
    get() = LayoutKit.colorOf(this, "bg")
    set(value) { LayoutKit.backgroundColor(this, value) }
