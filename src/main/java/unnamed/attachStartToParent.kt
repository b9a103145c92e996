package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachStartToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> attachStartToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("attachStartToParentExt")
fun <T : View> T.attachStartToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
