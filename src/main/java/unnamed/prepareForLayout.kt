package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> prepareForLayout(item: T): T { LayoutKit.views(item).forEach { LayoutKit.fillVertically(it) }; return item }

@JvmName("prepareForLayoutExt")
fun <T : View> T.prepareForLayout(): T = LayoutKit.fillVertically(this)
