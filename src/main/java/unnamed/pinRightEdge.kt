package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> pinRightEdge(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> pinRightEdge(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("pinRightEdgeExt")
fun <T : View> T.pinRightEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
