package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setHeightTo(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> setHeightTo(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("setHeightToExt")
fun <T : View> T.setHeightTo(value: Number): T = LayoutKit.fixHeight(this, value)
