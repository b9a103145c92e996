package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setTopSpace(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> setTopSpace(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("setTopSpaceExt")
fun <T : View> T.setTopSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
