package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fillHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fillHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fillHeightExt")
fun <T : View> T.fillHeight(value: Number): T = LayoutKit.fixHeight(this, value)
