package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> centerY(item: T): T { LayoutKit.views(item).forEach { LayoutKit.centerVertically(it) }; return item }

@JvmName("centerYExt")
fun <T : View> T.centerY(): T = LayoutKit.centerVertically(this)
