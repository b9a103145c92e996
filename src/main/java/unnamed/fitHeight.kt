package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fitHeight(view: T, value: Number): T = LayoutKit.fixHeight(view, value)

fun <T : View> fitHeight(value: Number, view: T): T = LayoutKit.fixHeight(view, value)

@JvmName("fitHeightExt")
fun <T : View> T.fitHeight(value: Number): T = LayoutKit.fixHeight(this, value)
