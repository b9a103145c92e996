package unnamed

import android.view.View

/** Pins a view to its parent's edges (edge codes 1 left, 2 right, 3 top, 4 bottom), margins in points. */
object j10 {
    fun <T : View> v(view: T, edge: Int, margin: Int): T = LayoutKit.pinEdge(view, edge, margin)

    fun <T : View> r(margin: Int, view: T): T = LayoutKit.pinEdge(view, LayoutKit.LEFT, margin)

    fun <T : View> w(margin: Int, view: T): T = LayoutKit.pinEdge(view, LayoutKit.RIGHT, margin)
}
