package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> resetLayoutHeight(item: T): T { LayoutKit.views(item).forEach { LayoutKit.wrapHeight(it) }; return item }

/** The height is left to the view's constraints again (a row tied top and bottom shares its parent's height). */
@JvmName("resetLayoutHeightExt")
fun <T : View> T.resetLayoutHeight(): T = LayoutKit.fixHeight(this, 0)
