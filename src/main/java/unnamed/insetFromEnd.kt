package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> insetFromEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> insetFromEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("insetFromEndExt")
fun <T : View> T.insetFromEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
