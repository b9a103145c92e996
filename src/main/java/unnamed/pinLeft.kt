package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinLeft(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> pinLeft(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("pinLeftExt")
fun <T : View> T.pinLeft(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
