package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignParentEdge(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("alignParentEdgeExt")
fun <T : View> T.alignParentEdge(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)

/** Pins that side of each of the views to the parent's. */
fun alignParentEdge(edge: Edge, vararg views: Any?) = LayoutKit.views(views).forEach { LayoutKit.pinEdge(it, edge.side, 0) }
