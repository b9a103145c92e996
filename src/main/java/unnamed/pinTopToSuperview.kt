/*
 * Pins views to LayoutKit.TOP with a margin that defaults to 0. The generic, array and list forms
 * return the same item after LayoutKit.pinSide. The single-view extension returns what
 * LayoutKit.pinEdge returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin first, with no default: pinTopToSuperview(4, v) gives pinSide(v, TOP, 4).
 */
fun <T> pinTopToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> pinTopToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("pinTopToSuperviewExt")
fun <T : View> T.pinTopToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("pinTopToSuperviewRow")
fun <T : View> Array<out T>.pinTopToSuperview(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("pinTopToSuperviewList")
fun <T : View> List<T>.pinTopToSuperview(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
