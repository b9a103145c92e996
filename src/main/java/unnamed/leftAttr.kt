package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> leftAttr(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> leftAttr(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("leftAttrExt")
fun <T : View> T.leftAttr(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
