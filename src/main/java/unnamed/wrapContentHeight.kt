package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> wrapContentHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> wrapContentHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("wrapContentHeightExt")
fun <T : View> T.wrapContentHeight(value: Number): T = LayoutKit.fixHeight(this, value)
