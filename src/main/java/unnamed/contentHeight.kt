package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> contentHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> contentHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("contentHeightExt")
fun <T : View> T.contentHeight(value: Number): T = LayoutKit.fixHeight(this, value)
