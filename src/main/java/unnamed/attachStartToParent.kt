/*
 * Pins a view or a row of views to its parent's left side by a margin, as margin first or last, a
 * single view as receiver, or an array or list.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> attachStartToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> attachStartToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * The JvmName keeps this receiver form from clashing on the JVM with the top-level form that takes
 * the same item and margin.
 */
@JvmName("attachStartToParentExt")
fun <T : View> T.attachStartToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("attachStartToParentRow")
fun <T : View> Array<out T>.attachStartToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("attachStartToParentList")
fun <T : View> List<T>.attachStartToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
