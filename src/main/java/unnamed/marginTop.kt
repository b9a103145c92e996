/*
 * Each form pins to LayoutKit.TOP. Generic, Array and List inputs go through LayoutKit.pinSide and
 * are returned unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> marginTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> marginTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

/**
 * A single view goes to LayoutKit.pinEdge instead and returns its result.
 */
@JvmName("marginTopExt")
fun <T : View> T.marginTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("marginTopRow")
fun <T : View> Array<out T>.marginTop(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("marginTopList")
fun <T : View> List<T>.marginTop(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
