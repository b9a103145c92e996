package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> equalWidths(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> equalWidths(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("equalWidthsExt")
fun <T : View> T.equalWidths(value: Number): T = LayoutKit.fixWidth(this, value)
