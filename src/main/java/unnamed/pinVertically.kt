package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinVertically(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it, margin) }; return item }

@JvmName("pinVerticallyExt")
fun <T : View> T.pinVertically(margin: Number = 0): T = LayoutKit.fillVertically(this, margin)

/** Pins the views in item to the parent's side (a LayoutKit edge code) with the margin. */
fun <T> pinVertically(item: T, side: Int, margin: Number): T { LayoutKit.pinSide(item, side, margin); return item }
