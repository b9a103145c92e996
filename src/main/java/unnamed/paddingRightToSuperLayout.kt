/*
 * Every form pins to LayoutKit.RIGHT. Generic, Array and List inputs go through LayoutKit.pinSide
 * and are returned unchanged, with margin 0 unless given.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> paddingRightToSuperLayout(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> paddingRightToSuperLayout(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view receiver goes to LayoutKit.pinEdge instead, and that call's result is returned.
 */
@JvmName("paddingRightToSuperLayoutExt")
fun <T : View> T.paddingRightToSuperLayout(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("paddingRightToSuperLayoutRow")
fun <T : View> Array<out T>.paddingRightToSuperLayout(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("paddingRightToSuperLayoutList")
fun <T : View> List<T>.paddingRightToSuperLayout(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
