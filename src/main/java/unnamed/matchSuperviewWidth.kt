package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> matchSuperviewWidth(view: T, value: Number): T = LayoutKit.fixWidth(view, value)

fun <T : View> matchSuperviewWidth(value: Number, view: T): T = LayoutKit.fixWidth(view, value)

@JvmName("matchSuperviewWidthExt")
fun <T : View> T.matchSuperviewWidth(value: Number): T = LayoutKit.fixWidth(this, value)
