package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fromStart(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> fromStart(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("fromStartExt")
fun <T : View> T.fromStart(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
