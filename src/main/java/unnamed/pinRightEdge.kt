/*
 * Every form pins to LayoutKit.RIGHT. Generic, Array and List inputs go through LayoutKit.pinSide
 * and come back as passed, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinRightEdge(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinRightEdge(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view receiver calls LayoutKit.pinEdge instead, returning that call's result.
 */
@JvmName("pinRightEdgeExt")
fun <T : View> T.pinRightEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinRightEdgeRow")
fun <T : View> Array<out T>.pinRightEdge(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinRightEdgeList")
fun <T : View> List<T>.pinRightEdge(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
