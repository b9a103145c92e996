package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setBottomSpace(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

fun <T> setBottomSpace(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.BOTTOM, margin); return item }

@JvmName("setBottomSpaceExt")
fun <T : View> T.setBottomSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.BOTTOM, margin)
