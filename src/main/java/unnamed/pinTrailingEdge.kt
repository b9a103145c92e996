package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTrailingEdge(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinTrailingEdge(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingEdgeExt")
fun <T : View> T.pinTrailingEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
