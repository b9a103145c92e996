package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> fillWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> fillWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("fillWidthExt")
fun <T : View> T.fillWidth(value: Number): T = LayoutKit.fixWidth(this, value)
