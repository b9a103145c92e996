/*
 * Wraps an InteractiveChartDrawingView as a two-argument callable returning the Int index its
 * shapeIndexAtPoint computes for a shape and point.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2

internal class ShapeIndexAtPointReference(o: Any) : AbstractFunctionReference(
    2,
    o,
    InteractiveChartDrawingView::class.java,
    "shapeIndexAtPoint",
    "shapeIndexAtPoint" + "(Lcom/alvelia/stock/BaseShape;" + "Lcom/alvelia/stock/CGPoint;" + ")I",
    0
), Function2<BaseShape, CGPoint, Int> {
    /**
     * The view's result passes through unchanged.
     */
    override operator fun invoke(shape: BaseShape, point: CGPoint): Int {
        return (receiver as InteractiveChartDrawingView).shapeIndexAtPoint(shape, point)
    }
}
