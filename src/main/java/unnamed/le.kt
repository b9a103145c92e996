package unnamed

import android.view.View

fun <T : View> le(margin: Int, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)
