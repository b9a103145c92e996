/*
 * Every form pins with LayoutKit.LEFT and margin 0 unless given. Single views use pinEdge and
 * return its result. Items of any type, arrays and lists use pinSide and come back unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin-first order; passing only an item picks the item-first form below.
 */
fun <T> applyEdgeConstraint(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> applyEdgeConstraint(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("applyEdgeConstraintExt")
fun <T : View> T.applyEdgeConstraint(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("applyEdgeConstraintRow")
fun <T : View> Array<out T>.applyEdgeConstraint(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("applyEdgeConstraintList")
fun <T : View> List<T>.applyEdgeConstraint(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
