package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToParentEnd(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinToParentEnd(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinToParentEndExt")
fun <T : View> T.pinToParentEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
