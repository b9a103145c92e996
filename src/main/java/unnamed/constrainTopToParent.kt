/*
 * Pins toward LayoutKit.TOP like constrainTop, but has no target-view forms. A generic item, array
 * or list goes through LayoutKit.pinSide and comes back as given. A view receiver goes through
 * LayoutKit.pinEdge and returns that call's result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> constrainTopToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> constrainTopToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("constrainTopToParentExt")
fun <T : View> T.constrainTopToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("constrainTopToParentRow")
fun <T : View> Array<out T>.constrainTopToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("constrainTopToParentList")
fun <T : View> List<T>.constrainTopToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
