package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("setWidthExt")
infix fun <T : View> T.setWidth(value: Number): T = LayoutKit.fixWidth(this, value)
