package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinTopToSuperview(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> pinTopToSuperview(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("pinTopToSuperviewExt")
fun <T : View> T.pinTopToSuperview(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
