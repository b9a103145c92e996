package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> position(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("positionExt")
fun <T : View> T.position(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
