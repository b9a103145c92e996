package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> wrapWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> wrapWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("wrapWidthExt")
fun <T : View> T.wrapWidth(value: Number): T = LayoutKit.fixWidth(this, value)
