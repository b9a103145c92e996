package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> updateCenterX(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("updateCenterXExt")
fun <T : View> T.updateCenterX(): T = LayoutKit.centerHorizontally(this)
