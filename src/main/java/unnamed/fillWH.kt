package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> fillWH(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillParent(it, margin) }; return item }

@JvmName("fillWHExt")
fun <T : View> T.fillWH(margin: Number = 0): T = LayoutKit.fillParent(this, margin)
