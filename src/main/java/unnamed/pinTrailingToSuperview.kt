/*
 * Pins views to LayoutKit.RIGHT with a margin that defaults to 0. Arrays, lists and generic items
 * are handed whole to LayoutKit.pinSide and returned as given. The single-view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first overload: pinTrailingToSuperview(16, v) reaches pinSide(v, RIGHT, 16).
 */
fun <T> pinTrailingToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinTrailingToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinTrailingToSuperviewExt")
fun <T : View> T.pinTrailingToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingToSuperviewRow")
fun <T : View> Array<out T>.pinTrailingToSuperview(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinTrailingToSuperviewList")
fun <T : View> List<T>.pinTrailingToSuperview(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
