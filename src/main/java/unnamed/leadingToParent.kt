/*
 * Every form pins to LayoutKit.LEFT. The generic and Array/List forms send their input through
 * LayoutKit.pinSide and return it unchanged, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> leadingToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> leadingToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * The single-view extension calls LayoutKit.pinEdge instead and returns that call's result.
 */
@JvmName("leadingToParentExt")
fun <T : View> T.leadingToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("leadingToParentRow")
fun <T : View> Array<out T>.leadingToParent(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("leadingToParentList")
fun <T : View> List<T>.leadingToParent(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
