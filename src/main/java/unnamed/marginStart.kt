package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> marginStart(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> marginStart(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("marginStartExt")
fun <T : View> T.marginStart(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
