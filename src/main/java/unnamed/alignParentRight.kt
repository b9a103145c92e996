package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> alignParentRight(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> alignParentRight(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("alignParentRightExt")
fun <T : View> T.alignParentRight(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
