package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> marginStart(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> marginStart(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("marginStartExt")
fun <T : View> T.marginStart(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
