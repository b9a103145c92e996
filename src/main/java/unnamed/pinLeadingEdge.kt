package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinLeadingEdge(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> pinLeadingEdge(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("pinLeadingEdgeExt")
fun <T : View> T.pinLeadingEdge(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
