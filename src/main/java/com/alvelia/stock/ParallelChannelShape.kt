/*
 * Draws a parallel channel: two parallel line segments with the quadrilateral between them filled.
 * The four adjust nodes are stored in the order top-left, top-right, bottom-right, bottom-left.
 * buildShape seeds those nodes from rect on the first build; on later builds it reads the points
 * back from the node paths. adjustNodeToPoint moves nodes in pairs so that the two lines stay
 * parallel, then rebuilds the shape. drawShapePath strokes the lines and then fills the area
 * between them.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path

open class ParallelChannelShape : RectangleShape() {

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        hideTransformNode = true
        strokeColor = 0xffed8937.toInt()
        fillColor = 0x33d0c7d0
    }

    /**
     * Does nothing, and skips the rebuild, when the selected path is not one of the four nodes
     * (index -1).
     */
    override fun adjustNodeToPoint(point: CGPoint) {
        val index = adjustNodePathList.indexOf(selectedAdjustNodePath)
        if (index != -1) {
            // Dragging either top node only shifts the whole top line up or down. For example,
            // moving top-left from y 40 to y 30 moves both top nodes by -10 in y, and x does not
            // change.
            if (index == 0 || index == 1) {
                val topPoint: Double
                val oppositePath: Path
                if (index == 0) {
                    topPoint = point.y - topLeftPoint.y
                    oppositePath = adjustNodePathList[1]
                } else {
                    topPoint = point.y - topRightPoint.y
                    oppositePath = adjustNodePathList[0]
                }
                val affineTransform = AffineTransformUitl.affineTransformMakeTranslation(0.0, topPoint)
                applyTransform(affineTransform, selectedAdjustNodePath)
                applyTransform(affineTransform, oppositePath)
            } else if (index == 2 || index == 3) {
                val pathCenterPoint = pathCenter(selectedAdjustNodePath)
                val affineTransform =
                    AffineTransformUitl.affineTransformMakeTranslation(point.x - pathCenterPoint.x, point.y - pathCenterPoint.y)
                applyTransform(affineTransform, selectedAdjustNodePath)
                val oppositePath = if (index == 2) adjustNodePathList[1] else adjustNodePathList[0]
                applyTransform(affineTransform, oppositePath)
            }

            buildShape()
        }
    }

    override fun buildShape() {
        var topLeftPath: Path
        var topRightPath: Path
        var bottomRightPath: Path
        var bottomLeftPath: Path
        // First build: for rect (0,0,100,80) this gives top-left (0,40), top-right (100,0),
        // bottom-right (100,40) and bottom-left (0,80). Both lines then have slope -0.4 and are 40
        // apart vertically.
        if (isCreating || path.isEmpty) {
            val x = rect.origin.x
            val y = rect.origin.y
            topLeftPoint = CGPointMake(x, y + rect.size.height / 2)
            topRightPoint = CGPointMake(x + rect.size.width, y)
            bottomRightPoint = CGPointMake(x + rect.size.width, y + rect.size.height / 2)
            bottomLeftPoint = CGPointMake(x, y + rect.size.height)

            topLeftPath = nodePathAtPoint(topLeftPoint)
            topRightPath = nodePathAtPoint(topRightPoint)
            bottomRightPath = nodePathAtPoint(bottomRightPoint)
            bottomLeftPath = nodePathAtPoint(bottomLeftPoint)

            // The list order fixes the indexes that adjustNodeToPoint relies on.
            adjustNodePathList = arrayListOf()
            adjustNodePathList.addAll(listOf(topLeftPath, topRightPath, bottomRightPath, bottomLeftPath))
        } else {
            // Later builds take the points from the node centers, so node moves made by
            // adjustNodeToPoint become the new geometry.
            topLeftPath = adjustNodePathList[0]
            topRightPath = adjustNodePathList[1]
            bottomRightPath = adjustNodePathList[2]
            bottomLeftPath = adjustNodePathList[3]
            topLeftPoint = pathCenter(topLeftPath)
            topRightPoint = pathCenter(topRightPath)
            bottomRightPoint = pathCenter(bottomRightPath)
            bottomLeftPoint = pathCenter(bottomLeftPath)
        }
        // The transform node is created only on the first build and is not recreated on rebuilds.
        if (isCreating || path.isEmpty)
            createTransformNode()

        // Holds the two separate segments, top line and bottom line, with no connecting edges;
        // tappablePath is derived from it.
        path = Path().apply {
            moveTo(topLeftPoint)
            lineTo(topRightPoint)
            moveTo(bottomRightPoint)
            lineTo(bottomLeftPoint)
            moveTo(topLeftPoint)
            close()
        }
        tappablePath = wrapPath(path)
    }

    override fun drawShapePath() {
        paint.apply {
            strokeWidth = lineWidth.toFloat()
            style = Paint.Style.STROKE
            color = strokeColor
            context.drawPath(path, this)

            // The fill joins all four points, so it covers the band between the two lines. It is
            // drawn after the stroke, on top of it.
            val fillPath = Path().apply {
                moveTo(topLeftPoint)
                lineTo(topRightPoint)
                lineTo(bottomRightPoint)
                lineTo(bottomLeftPoint)
                close()
            }

            color = fillColor
            style = Paint.Style.FILL
            context.drawPath(fillPath, this)
        }
    }
}
