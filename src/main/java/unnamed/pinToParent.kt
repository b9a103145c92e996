package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> pinToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("pinToParentExt")
fun <T : View> T.pinToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)

fun <T : View> pinToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinToParentExt")
fun <T : View> T.pinToParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
