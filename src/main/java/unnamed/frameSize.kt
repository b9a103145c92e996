package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> frameSize(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("frameSizeExt")
fun <T : View> T.frameSize(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)
