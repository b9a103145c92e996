package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> constrainRightMargin(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> constrainRightMargin(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("constrainRightMarginExt")
fun <T : View> T.constrainRightMargin(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
