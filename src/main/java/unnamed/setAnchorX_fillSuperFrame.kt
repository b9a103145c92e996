package unnamed

import android.view.View

/** Pins the view's horizontal side (LayoutKit.LEFT, or RIGHT) to the same side of its parent. */
fun <T : View> T.setAnchorX_fillSuperFrame(side: Int = LayoutKit.LEFT): T = LayoutKit.pinEdge(this, side, 0)
