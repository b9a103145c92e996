package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> constrainWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("constrainWidthExt")
infix fun <T : View> T.constrainWidth(value: Number): T = LayoutKit.fixWidth(this, value)
