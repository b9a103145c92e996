package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainRightMargin(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

fun <T : View> constrainRightMargin(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)

@JvmName("constrainRightMarginExt")
fun <T : View> T.constrainRightMargin(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
