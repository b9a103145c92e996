/*
 * Each form pins to LayoutKit.BOTTOM. Generic, Array and List inputs pass through
 * LayoutKit.pinSide and are returned unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinBottom(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

fun <T> pinBottom(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

/**
 * A single view receiver uses LayoutKit.pinEdge and returns its result.
 */
@JvmName("pinBottomExt")
fun <T : View> T.pinBottom(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.BOTTOM, margin)

@JvmName("pinBottomRow")
fun <T : View> Array<out T>.pinBottom(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.BOTTOM, margin); return this }

@JvmName("pinBottomList")
fun <T : View> List<T>.pinBottom(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.BOTTOM, margin); return this }
