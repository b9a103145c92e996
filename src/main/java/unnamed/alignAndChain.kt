package unnamed

import android.view.View

/** Pins view's edge to its parent (margin in points) and returns this with next, the start of a row. */
fun View.alignAndChain(view: View, edge: Int, margin: Number, next: View): List<View> {
    LayoutKit.pinEdge(view, edge, margin)
    return listOf(this, next)
}
