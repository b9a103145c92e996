package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTrailingToSuperview(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinTrailingToSuperview(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinTrailingToSuperviewExt")
fun <T : View> T.pinTrailingToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
