package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillParentAttr(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillParent(it, margin) }; return item }

@JvmName("fillParentAttrExt")
fun <T : View> T.fillParentAttr(): T = LayoutKit.fillParent(this)
