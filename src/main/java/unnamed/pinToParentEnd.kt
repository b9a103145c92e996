package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinToParentEnd(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinToParentEnd(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinToParentEndExt")
fun <T : View> T.pinToParentEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
