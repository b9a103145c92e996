package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> stretchToParent(item: T, margin: Number = 0): T { LayoutKit.views(item).forEach { LayoutKit.fillParent(it, margin) }; return item }

@JvmName("stretchToParentExt")
fun <T : View> T.stretchToParent(margin: Number = 0): T = LayoutKit.fillParent(this, margin)
