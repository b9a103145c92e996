package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> matchParentWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> matchParentWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("matchParentWidthExt")
fun <T : View> T.matchParentWidth(value: Number): T = LayoutKit.fixWidth(this, value)
