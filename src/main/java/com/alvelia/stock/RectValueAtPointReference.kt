/*
 * Wraps an InteractiveChartDrawingView as a two-argument callable mapping a BaseShape and a
 * CGPoint to the CGRect from its rectValueAtPoint.
 */
package com.alvelia.stock

import unnamed.AbstractFunctionReference
import unnamed.Function2

internal class RectValueAtPointReference(o: Any) : AbstractFunctionReference(
    2,
    o,
    InteractiveChartDrawingView::class.java,
    "rectValueAtPoint",
    "rectValueAtPoint" + "(Lcom/alvelia/stock/BaseShape;" + "Lcom/alvelia/stock/CGPoint;" + ")Lcom/alvelia/stock/CGRect;",
    0
), Function2<BaseShape, CGPoint, CGRect> {
    /**
     * Unlike the controller callbacks, this returns the drawing view's result rather than Unit.
     */
    override operator fun invoke(shape: BaseShape, point: CGPoint): CGRect {
        return (receiver as InteractiveChartDrawingView).rectValueAtPoint(shape, point)
    }
}
