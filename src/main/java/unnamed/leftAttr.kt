package unnamed

import android.view.View

/** Pins the view's left side to its parent (anchor names the parent), margin in points. */
fun <T : View> T.leftAttr(anchor: Any? = null, margin: Number = 0): T = LayoutKit.pinEdge(this, LayoutKit.LEFT, margin)
