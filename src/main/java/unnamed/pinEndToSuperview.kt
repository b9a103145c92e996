package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinEndToSuperview(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinEndToSuperview(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinEndToSuperviewExt")
fun <T : View> T.pinEndToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
