package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> arrangeVertically(item: T): T { LayoutKit.views(item).forEach { LayoutKit.relayout(it) }; return item }

@JvmName("arrangeVerticallyExt")
fun <T : View> T.arrangeVertically(): T = LayoutKit.relayout(this)
