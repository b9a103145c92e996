/*
 * Sets a view's text colour through LayoutKit.textColor in either argument order or as an
 * extension, returning its result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> textColor(view: T, color: Int): T = LayoutKit.textColor(view, color)

fun <T : View> textColor(color: Int, view: T): T = LayoutKit.textColor(view, color)

@JvmName("textColorExt")
fun <T : View> T.textColor(color: Int): T = LayoutKit.textColor(this, color)

/**
 * Reads the colour back through LayoutKit.colorOf under the key "tc"; assigning goes to
 * LayoutKit.textColor.
 */
var View.textColor: Int
    get() = LayoutKit.colorOf(this, "tc")
    set(value) { LayoutKit.textColor(this, value) }
