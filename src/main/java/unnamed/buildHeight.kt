package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> buildHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> buildHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("buildHeightExt")
fun <T : View> T.buildHeight(value: Number): T = LayoutKit.fixHeight(this, value)
