package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerX(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerHorizontally(it) }; return item }

@JvmName("centerXExt")
fun <T : View> T.centerX(): T = LayoutKit.centerHorizontally(this)
