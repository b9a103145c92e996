package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTop(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> pinTop(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("pinTopExt")
fun <T : View> T.pinTop(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
