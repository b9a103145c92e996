package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinBottom(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.BOTTOM, margin)

fun <T : View> pinBottom(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.BOTTOM, margin)

@JvmName("pinBottomExt")
fun <T : View> T.pinBottom(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.BOTTOM, margin)
