/*
 * Works toward LayoutKit.RIGHT in every form. Generic items, arrays and lists go through
 * LayoutKit.pinSide and are returned as given. A single view receiver uses LayoutKit.pinEdge and
 * returns that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> insetFromEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> insetFromEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("insetFromEndExt")
fun <T : View> T.insetFromEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("insetFromEndRow")
fun <T : View> Array<out T>.insetFromEnd(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("insetFromEndList")
fun <T : View> List<T>.insetFromEnd(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
