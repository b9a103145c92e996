package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fillParentHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fillParentHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fillParentHeightExt")
fun <T : View> T.fillParentHeight(value: Number): T = LayoutKit.fixHeight(this, value)
