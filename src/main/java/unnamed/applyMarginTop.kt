package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyMarginTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> applyMarginTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("applyMarginTopExt")
fun <T : View> T.applyMarginTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
