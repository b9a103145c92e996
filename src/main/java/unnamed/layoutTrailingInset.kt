package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> layoutTrailingInset(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> layoutTrailingInset(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("layoutTrailingInsetExt")
fun <T : View> T.layoutTrailingInset(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
