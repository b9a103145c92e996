package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> connectStartTo(view: T, target: View, margin: Number = 0): T = LayoutKit.after(view, target, margin)

@JvmName("connectStartToExt")
fun <T : View> T.connectStartTo(target: View, margin: Number = 0): T = LayoutKit.after(this, target, margin)

fun <T : View> connectStartTo(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> connectStartTo(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("connectStartToExt")
fun <T : View> T.connectStartTo(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
