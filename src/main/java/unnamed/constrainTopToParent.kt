package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainTopToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> constrainTopToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("constrainTopToParentExt")
fun <T : View> T.constrainTopToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
