package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinRightEdge(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinRightEdge(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinRightEdgeExt")
fun <T : View> T.pinRightEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
