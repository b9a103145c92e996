/*
 * Draws a freehand sketch point by point. The first point starts a fresh path and a zero-size
 * rect. Each later point extends the path with a line and rebuilds the tap area, rect, transform
 * nodes and centre line. Transform nodes stay hidden while the sketch is being created and show
 * afterwards, and a transform moves both the drawn path and the tappable path.
 */
package com.alvelia.stock

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path

class SketchShape : BaseShape() {
    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByPoint
        this.hideTransformNode = true
        strokeColor = -1210057
        fillColor = Color.TRANSPARENT;
    }

    override fun pathMoveToPoint(point: CGPoint) {
        if (path.isEmpty) {
            rect = CGRectMake(point.x, point.y, 0.0, 0.0)
            path = Path()
            path.moveTo(point)
        } else {
            // Stretches the rect from its first corner to the new point: origin (10, 10) and point
            // (30, 25) give width 20 and height 15.
            rect = CGRectMake(
                rect.origin.x,
                rect.origin.y,
                point.x - rect.origin.x,
                point.y - rect.origin.y
            )

            path.lineTo(point)
            tappablePath = wrapPath(this.path)
            rect = adjustRectByPoint(point)
            createTransformNode()
            createCenterLinePath(pathCenter(transformNodePath))
        }
    }

    override fun showTransformNodeIfNeeded() {
        if (!isCreating) {
            this.hideTransformNode = false
        }
    }
    override fun transformNodes(transform: Matrix) {
        super.transformNodes(transform)

        this.hideTransformNode = false
        this.path.transform(transform)

        createCenterLinePath(pathCenter(transformNodePath))

        this.tappablePath.transform(transform)
    }


}
