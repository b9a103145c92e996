package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinRowToTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinRowToTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinRowToTrailingExt")
fun <T : View> T.pinRowToTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
