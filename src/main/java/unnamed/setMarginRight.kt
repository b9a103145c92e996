package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMarginRight(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> setMarginRight(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("setMarginRightExt")
fun <T : View> T.setMarginRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
