/*
 * Every form pins to LayoutKit.LEFT, through LayoutKit.pinSide for generic, Array and List inputs,
 * which come back unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinLeft(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinLeft(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * A lone view receiver goes through LayoutKit.pinEdge and returns its result.
 */
@JvmName("pinLeftExt")
fun <T : View> T.pinLeft(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinLeftRow")
fun <T : View> Array<out T>.pinLeft(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinLeftList")
fun <T : View> List<T>.pinLeft(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
