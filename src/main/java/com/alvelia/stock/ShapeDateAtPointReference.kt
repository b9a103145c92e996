/*
 * Wraps an InteractiveChartDrawingView as a two-argument callable that returns the Date, possibly
 * null, from its shapeDateAtPoint for a shape and point.
 */
package com.alvelia.stock

import java.util.Date
import unnamed.AbstractFunctionReference
import unnamed.Function2

internal class ShapeDateAtPointReference(o: Any) : AbstractFunctionReference(
    2,
    o,
    InteractiveChartDrawingView::class.java,
    "shapeDateAtPoint",
    "shapeDateAtPoint" + "(Lcom/alvelia/stock/BaseShape;" + "Lcom/alvelia/stock/CGPoint;" + ")Ljava/util/Date;",
    0
), Function2<BaseShape, CGPoint, Date?> {
    /**
     * A null from the view is passed on unchanged.
     */
    override operator fun invoke(shape: BaseShape, point: CGPoint): Date? {
        return (receiver as InteractiveChartDrawingView).shapeDateAtPoint(shape, point)
    }
}
