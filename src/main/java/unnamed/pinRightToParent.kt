package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinRightToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinRightToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinRightToParentExt")
fun <T : View> T.pinRightToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
