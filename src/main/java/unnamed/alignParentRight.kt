package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> alignParentRight(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> alignParentRight(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("alignParentRightExt")
fun <T : View> T.alignParentRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
