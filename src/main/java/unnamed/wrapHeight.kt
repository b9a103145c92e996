package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> wrapHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> wrapHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("wrapHeightExt")
fun <T : View> T.wrapHeight(value: Number): T = LayoutKit.fixHeight(this, value)
