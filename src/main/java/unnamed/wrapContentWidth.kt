package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> wrapContentWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> wrapContentWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("wrapContentWidthExt")
fun <T : View> T.wrapContentWidth(value: Number): T = LayoutKit.fixWidth(this, value)
