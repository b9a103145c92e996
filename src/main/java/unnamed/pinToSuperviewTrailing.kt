package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToSuperviewTrailing(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinToSuperviewTrailing(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinToSuperviewTrailingExt")
fun <T : View> T.pinToSuperviewTrailing(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
