package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> alignTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("alignTrailingExt")
fun <T : View> T.alignTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
