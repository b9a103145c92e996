package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> applyEdgeConstraint(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> applyEdgeConstraint(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("applyEdgeConstraintExt")
fun <T : View> T.applyEdgeConstraint(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
