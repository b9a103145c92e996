/*
 * Every form passes its input with LayoutKit.LEFT and a margin that defaults to 0. Single views go
 * through LayoutKit.pinEdge; items of any type, arrays and lists go through LayoutKit.pinSide.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> alignChain(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> alignChain(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("alignChainExt")
fun <T : View> T.alignChain(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

/**
 * Returns the array itself, not pinSide's result, so further calls can chain on it.
 */
@JvmName("alignChainRow")
fun <T : View> Array<out T>.alignChain(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("alignChainList")
fun <T : View> List<T>.alignChain(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
