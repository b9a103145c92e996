/*
 * Pins to LayoutKit.RIGHT in every form. Generic, Array and List inputs go through
 * LayoutKit.pinSide and are returned as passed, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> marginRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> marginRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view instead goes to LayoutKit.pinEdge, and whatever that call returns is returned.
 */
@JvmName("marginRightExt")
fun <T : View> T.marginRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("marginRightRow")
fun <T : View> Array<out T>.marginRight(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("marginRightList")
fun <T : View> List<T>.marginRight(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
