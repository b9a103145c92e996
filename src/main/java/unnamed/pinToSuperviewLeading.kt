package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinToSuperviewLeading(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> pinToSuperviewLeading(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("pinToSuperviewLeadingExt")
fun <T : View> T.pinToSuperviewLeading(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
