package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> resetLayoutHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

@JvmName("resetLayoutHeightExt")
fun <T : View> T.resetLayoutHeight(): T = LayoutKit.wrapHeight(this)
