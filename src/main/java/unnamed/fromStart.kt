package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fromStart(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> fromStart(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("fromStartExt")
fun <T : View> T.fromStart(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
