package com.alvelia.stock

import android.view.View
import unnamed.LayoutKit

/** A side, or pair of sides, of a view's box, for the layout helpers that pin views to their parent. */
enum class BoxSide(vararg val edges: Int) {
    Left(LayoutKit.LEFT),
    Right(LayoutKit.RIGHT),
    Top(LayoutKit.TOP),
    Bottom(LayoutKit.BOTTOM),
    LeftRight(LayoutKit.LEFT, LayoutKit.RIGHT),
}

val LeftRight = BoxSide.LeftRight

/** Pins the view to its parent on the given sides, leftRight points in. */
fun <T : View> T.fillParentAttr(sides: BoxSide, leftRight: Number = 0): T {
    sides.edges.forEach { LayoutKit.pinEdge(this, it, leftRight) }
    return this
}

/**
 * Stacks the views from the parent's top, one under the other, each pinned to the parent on side and across its width, as
 * the other detail views pin their rows: a row of chained labels has no width of its own (its labels share the row's).
 */
fun stack(side: BoxSide, vararg views: View): List<View> {
    views.forEach { view -> (side.edges + LeftRight.edges).forEach { LayoutKit.pinEdge(view, it, 0) } }
    return LayoutKit.layoutVertically(0, *views)
}
