/*
 * Every form pins to LayoutKit.LEFT. Generic, Array and List inputs go through LayoutKit.pinSide
 * and come back as passed, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> marginStart(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> marginStart(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * For a single view receiver the call is LayoutKit.pinEdge, and its result is returned.
 */
@JvmName("marginStartExt")
fun <T : View> T.marginStart(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("marginStartRow")
fun <T : View> Array<out T>.marginStart(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("marginStartList")
fun <T : View> List<T>.marginStart(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
