/*
 * Every form pins with LayoutKit.RIGHT and margin 0 by default. Views use pinEdge and get its
 * result back, while items of any type, arrays and lists use pinSide and are returned as passed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin comes first here; with a single item argument the item-first form below is chosen
 * instead.
 */
fun <T> alignRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> alignRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("alignRightExt")
fun <T : View> T.alignRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("alignRightRow")
fun <T : View> Array<out T>.alignRight(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("alignRightList")
fun <T : View> List<T>.alignRight(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
