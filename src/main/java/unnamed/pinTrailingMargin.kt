package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTrailingMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinTrailingMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingMarginExt")
fun <T : View> T.pinTrailingMargin(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
