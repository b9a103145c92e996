package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinToSuperviewTrailing(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinToSuperviewTrailing(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinToSuperviewTrailingExt")
fun <T : View> T.pinToSuperviewTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
