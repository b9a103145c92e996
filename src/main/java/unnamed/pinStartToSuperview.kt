package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinStartToSuperview(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> pinStartToSuperview(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("pinStartToSuperviewExt")
fun <T : View> T.pinStartToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
