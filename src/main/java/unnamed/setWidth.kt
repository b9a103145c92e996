package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

/** The width first form, which only the banner's spinner (15) and its "loading ..." label (18) call: a least width, the label's text wider. */
fun <T : View> setWidth(value: Number, view: T): T = LayoutKit.minWidth(view, value)

@JvmName("setWidthExt")
infix fun <T : View> T.setWidth(value: Number): T = LayoutKit.fixWidth(this, value)
