package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> cornerRadius(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("cornerRadiusExt")
fun <T : View> T.cornerRadius(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
