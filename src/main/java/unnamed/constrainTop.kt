/*
 * Offers constrainTop in several call forms, each handing off to LayoutKit. With a target view it
 * calls LayoutKit.below. Without one it uses LayoutKit.TOP: through pinSide for any item, array or
 * list, which is returned as given, and through pinEdge for a single view receiver.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainTop(view: T, target: View, margin: Number = 0): T = LayoutKit.below(view, target, margin)

/**
 * Without its own JVM name, this extension would compile to the same static signature (View, View,
 * Number) as the function above, and the two would clash.
 */
@JvmName("constrainTopExt")
fun <T : View> T.constrainTop(target: View, margin: Number = 0): T = LayoutKit.below(this, target, margin)

fun <T> constrainTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> constrainTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("constrainTopExt")
fun <T : View> T.constrainTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("constrainTopRow")
fun <T : View> Array<out T>.constrainTop(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("constrainTopList")
fun <T : View> List<T>.constrainTop(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
