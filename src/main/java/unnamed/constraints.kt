package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constraints(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constraintsExt")
fun <T : View> T.constraints(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
