/*
 * Pins views to the LayoutKit.LEFT side with a margin that defaults to 0. The generic, array and
 * list forms pass the whole item to LayoutKit.pinSide and return it unchanged, so calls can be
 * chained. The single-view extension returns whatever LayoutKit.pinEdge returns.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Margin comes first here and has no default, so pinStartToSuperview(8, v) reaches pinSide(v,
 * LEFT, 8).
 */
fun <T> pinStartToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> pinStartToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("pinStartToSuperviewExt")
fun <T : View> T.pinStartToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)

@JvmName("pinStartToSuperviewRow")
fun <T : View> Array<out T>.pinStartToSuperview(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }

@JvmName("pinStartToSuperviewList")
fun <T : View> List<T>.pinStartToSuperview(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.LEFT, margin); return this }
