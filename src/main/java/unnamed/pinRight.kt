package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> pinRight(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> pinRight(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("pinRightExt")
fun <T : View> T.pinRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
