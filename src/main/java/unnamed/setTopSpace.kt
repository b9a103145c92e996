/*
 * Pins the LayoutKit.TOP side with a margin for a single item, an array or a list, handing back
 * what it was given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setTopSpace(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> setTopSpace(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

/**
 * Unlike the generic, array and list forms, which use LayoutKit.pinSide, the View extension goes
 * through LayoutKit.pinEdge and returns that call's result.
 */
@JvmName("setTopSpaceExt")
fun <T : View> T.setTopSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("setTopSpaceRow")
fun <T : View> Array<out T>.setTopSpace(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("setTopSpaceList")
fun <T : View> List<T>.setTopSpace(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
