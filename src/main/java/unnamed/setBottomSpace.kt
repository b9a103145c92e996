package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setBottomSpace(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.BOTTOM, margin)

fun <T : View> setBottomSpace(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.BOTTOM, margin)

@JvmName("setBottomSpaceExt")
fun <T : View> T.setBottomSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.BOTTOM, margin)
