/*
 * Pins views to LayoutKit.TOP with a margin, default 0. Collections and generic items pass through
 * LayoutKit.pinSide and are returned unchanged. The view extension returns LayoutKit.pinEdge's
 * result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * pinTop(8, header) and pinTop(header, 8) both reach pinSide(header, TOP, 8).
 */
fun <T> pinTop(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> pinTop(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("pinTopExt")
fun <T : View> T.pinTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

@JvmName("pinTopRow")
fun <T : View> Array<out T>.pinTop(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }

@JvmName("pinTopList")
fun <T : View> List<T>.pinTop(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.TOP, margin); return this }
