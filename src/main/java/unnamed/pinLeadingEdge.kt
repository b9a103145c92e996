/*
 * Each form pins to LayoutKit.LEFT. Generic, Array and List inputs go through LayoutKit.pinSide
 * and are returned as passed, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinLeadingEdge(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinLeadingEdge(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

/**
 * A single view receiver calls LayoutKit.pinEdge instead and returns its result.
 */
@JvmName("pinLeadingEdgeExt")
fun <T : View> T.pinLeadingEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinLeadingEdgeRow")
fun <T : View> Array<out T>.pinLeadingEdge(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinLeadingEdgeList")
fun <T : View> List<T>.pinLeadingEdge(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
