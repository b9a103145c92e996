package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> paddingRightToSuperLayout(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

fun <T> paddingRightToSuperLayout(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.RIGHT, margin); return item }

@JvmName("paddingRightToSuperLayoutExt")
fun <T : View> T.paddingRightToSuperLayout(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.RIGHT, margin)
