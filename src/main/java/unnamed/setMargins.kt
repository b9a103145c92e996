package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> setMargins(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> setMargins(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("setMarginsExt")
fun <T : View> T.setMargins(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
