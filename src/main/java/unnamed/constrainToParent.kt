package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> constrainToParent(view: T, edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(view, edge, margin)

@JvmName("constrainToParentExt")
fun <T : View> T.constrainToParent(edge: Int, margin: Number = 0): T = LayoutKit.pinEdge(this, edge, margin)

fun <T : View> constrainToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

fun <T : View> constrainToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.TOP, margin)

@JvmName("constrainToParentExt")
fun <T : View> T.constrainToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.TOP, margin)
