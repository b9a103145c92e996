package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fromEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> fromEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("fromEndExt")
fun <T : View> T.fromEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
