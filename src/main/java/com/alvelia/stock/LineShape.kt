package com.alvelia.stock

import android.graphics.Path

/**
 * A straight line from startPoint to endPoint, with a node at each end. While the shape is being
 * drawn the line runs from the drag's start (the rect's origin) to its current point (origin plus
 * size, which may be negative); afterwards the two nodes carry the ends. Arrows, measures and the
 * Fibonacci tools draw on top of these two points.
 */
open class LineShape : BaseShape() {
    var startPoint: CGPoint = CGPointZero
    var endPoint: CGPoint = CGPointZero

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        hideTransformNode = true
        strokeColor = 0xFF247414.toInt()
        // A line has nothing to fill.
        fillColor = 0
    }

    override fun buildShape() {
        if (!isCreating && !path.isEmpty && adjustNodePathList.size >= 2) {
            // Index 0 is the start node and 1 the end node.
            startPoint = pathCenter(adjustNodePathList[0])
            endPoint = pathCenter(adjustNodePathList[1])
        } else {
            startPoint = CGPointMake(rect.origin.x, rect.origin.y)
            endPoint = CGPointMake(rect.origin.x + rect.size.width, rect.origin.y + rect.size.height)
            adjustNodePathList = mutableListOf(nodePathAtPoint(startPoint), nodePathAtPoint(endPoint))
        }

        path = Path()
        path.moveTo(startPoint)
        path.lineTo(endPoint)
        tappablePath = wrapPath(path)
    }
}
