package unnamed

import android.view.View
import android.view.ViewGroup

fun <T> constrainSideToParent(margin: Number, item: T): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

fun <T> constrainSideToParent(item: T, margin: Number = 0): T { LayoutKit.pinSide(item, LayoutKit.LEFT, margin); return item }

@JvmName("constrainSideToParentExt")
fun <T : View> T.constrainSideToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
