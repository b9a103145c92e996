/*
 * Every form pins to LayoutKit.RIGHT. Generic, Array and List inputs go through LayoutKit.pinSide
 * and are handed back as passed.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinEndToSuperview(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinEndToSuperview(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

/**
 * A single view receiver calls LayoutKit.pinEdge instead and returns that call's result, with
 * margin 0 unless given.
 */
@JvmName("pinEndToSuperviewExt")
fun <T : View> T.pinEndToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)

@JvmName("pinEndToSuperviewRow")
fun <T : View> Array<out T>.pinEndToSuperview(margin: Number = 0): Array<out T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }

@JvmName("pinEndToSuperviewList")
fun <T : View> List<T>.pinEndToSuperview(margin: Number = 0): List<T> { LayoutKit.pinSide(this, LayoutKit.RIGHT, margin); return this }
