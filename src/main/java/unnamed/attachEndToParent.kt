package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> attachEndToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> attachEndToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("attachEndToParentExt")
fun <T : View> T.attachEndToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
