package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinLeading(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("pinLeadingExt")
fun <T : View> T.pinLeading(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)

fun <T : View> pinLeading(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> pinLeading(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("pinLeadingExt")
fun <T : View> T.pinLeading(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
