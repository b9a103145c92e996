package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> rightEdgeInset(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> rightEdgeInset(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("rightEdgeInsetExt")
fun <T : View> T.rightEdgeInset(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
