package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fromEnd(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> fromEnd(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("fromEndExt")
fun <T : View> T.fromEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
