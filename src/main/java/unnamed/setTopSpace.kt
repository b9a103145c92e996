package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> setTopSpace(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

fun <T> setTopSpace(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.TOP, margin); return item }

@JvmName("setTopSpaceExt")
fun <T : View> T.setTopSpace(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
