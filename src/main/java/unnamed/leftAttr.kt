package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> leftAttr(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> leftAttr(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("leftAttrExt")
fun <T : View> T.leftAttr(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
