package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> weight(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("weightExt")
fun <T : View> T.weight(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
