package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainSideToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> constrainSideToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("constrainSideToParentExt")
fun <T : View> T.constrainSideToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
