package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignToParentEnd(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> alignToParentEnd(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("alignToParentEndExt")
fun <T : View> T.alignToParentEnd(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
