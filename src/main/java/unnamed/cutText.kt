package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> cutText(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("cutTextExt")
fun <T : View> T.cutText(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
