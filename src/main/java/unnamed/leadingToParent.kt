package unnamed

import android.view.View
import android.view.ViewGroup

fun <T : View> leadingToParent(margin: Number, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

fun <T : View> leadingToParent(view: T, margin: Number = 0): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

@JvmName("leadingToParentExt")
fun <T : View> T.leadingToParent(margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
