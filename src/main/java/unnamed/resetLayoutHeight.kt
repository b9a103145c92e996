package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> resetLayoutHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> resetLayoutHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("resetLayoutHeightExt")
fun <T : View> T.resetLayoutHeight(value: Number): T = LayoutKit.fixHeight(this, value)
