/*
 * Pins views to LayoutKit.BOTTOM with a margin that defaults to 0. The generic, array and list
 * forms return their item after LayoutKit.pinSide. The single-view extension returns
 * LayoutKit.pinEdge's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order: setBottomSpace(12, v) gives pinSide(v, BOTTOM, 12).
 */
fun <T> setBottomSpace(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

fun <T> setBottomSpace(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

@JvmName("setBottomSpaceExt")
fun <T : View> T.setBottomSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.BOTTOM, margin)

@JvmName("setBottomSpaceRow")
fun <T : View> Array<out T>.setBottomSpace(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.BOTTOM, margin); return this }

@JvmName("setBottomSpaceList")
fun <T : View> List<T>.setBottomSpace(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.BOTTOM, margin); return this }
