/*
 * Each form pins to LayoutKit.RIGHT. Generic, Array and List inputs pass through LayoutKit.pinSide
 * and are returned unchanged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view receiver uses LayoutKit.pinEdge and returns that result.
 */
@JvmName("pinRightExt")
fun <T : View> T.pinRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinRightRow")
fun <T : View> Array<out T>.pinRight(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinRightList")
fun <T : View> List<T>.pinRight(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
