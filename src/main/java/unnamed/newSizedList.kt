package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> newSizedList(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("newSizedListExt")
fun <T : View> T.newSizedList(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
