/*
 * Wraps an InteractiveChartDrawingView as a two-argument callable returning the Double value its
 * shapeValueAtPoint computes for a shape and point.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2

internal class ShapeValueAtPointReference(o: Any) : AbstractFunctionReference(
    2,
    o,
    InteractiveChartDrawingView::class.java,
    "shapeValueAtPoint",
    "shapeValueAtPoint" + "(Lcom/alvelia/stock/BaseShape;" + "Lcom/alvelia/stock/CGPoint;" + ")D",
    0
), Function2<BaseShape, CGPoint, Double> {
    /**
     * The view's result is returned as is.
     */
    override operator fun invoke(shape: BaseShape, point: CGPoint): Double {
        return (receiver as InteractiveChartDrawingView).shapeValueAtPoint(shape, point)
    }
}
