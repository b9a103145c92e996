/*
 * Draws two separate edge lines, from a full-height left side to a right side only lengthShort
 * tall, with a translucent fill across the quadrilateral between them. buildShape keeps four
 * corner points and their node paths in the order top-left, top-right, bottom-right, bottom-left.
 * adjustNodeToPoint slides the dragged node vertically, moves its partner on the same side the
 * other way, then rebuilds from the moved nodes.
 */
package com.alvelia.stock

import android.graphics.Paint
import android.graphics.Path

class DisjoinAngleShape : RectangleShape() {
    val lengthShort: Double = pixelUnit(50.0)

    //
    // OVERRIDE
    //

    override fun adjustNodeToPoint(point: CGPoint) {
        // A selection not found in adjustNodePathList leaves the shape unchanged.
        val nodeIndex = adjustNodePathList.indexOf(selectedAdjustNodePath)

        if (nodeIndex != -1) {
            val nodeSelected: android.graphics.Path
            val diffY: Double

            // the opposite node moves by the same amount in the other direction
            when (nodeIndex) {
                0 -> {
                    diffY = point.y - topLeftPoint.y
                    nodeSelected = adjustNodePathList[3]
                }

                1 -> {
                    diffY = point.y - topRightPoint.y
                    nodeSelected = adjustNodePathList[2]
                }

                2 -> {
                    diffY = point.y - bottomRightPoint.y
                    nodeSelected = adjustNodePathList[1]
                }

                3 -> {
                    diffY = point.y - bottomLeftPoint.y
                    nodeSelected = adjustNodePathList[0]
                }

                else -> {
                    diffY = 0.0
                    nodeSelected = Path()
                }
            }

            // Only y changes, so each side's midpoint stays fixed: dragging top-right down 10
            // lifts bottom-right up 10.
            applyTransform(
                AffineTransformUitl.affineTransformMakeTranslation(
                    0.0,
                    diffY
                ), selectedAdjustNodePath
            )
            applyTransform(
                AffineTransformUitl.affineTransformMakeTranslation(
                    0.0,
                    -diffY
                ), nodeSelected
            )

            buildShape()
        }
    }

    override fun buildShape() {
        // Once the shape exists, the node paths drive it and corners come from their centers;
        // while creating, or with no path yet, corners and nodes are rebuilt from rect.
        if (!isCreating && !path.isEmpty) {
            val topLeft: Path = adjustNodePathList[0]
            val topRight: Path = adjustNodePathList[1]
            val bottomRight: Path = adjustNodePathList[2]
            val bottomLeft: Path = adjustNodePathList[3]

            topLeftPoint = pathCenter(topLeft)
            topRightPoint = pathCenter(topRight)
            bottomRightPoint = pathCenter(bottomRight)
            bottomLeftPoint = pathCenter(bottomLeft)
        } else {
            topLeftPoint = CGPointMake(rect.origin.x, rect.origin.y)
            // The right side is centered vertically: with origin y 0, height 200 and lengthShort
            // 50, top-right sits at y 75 and bottom-right at y 125.
            topRightPoint = CGPointMake(rect.origin.x + rect.size.width, rect.origin.y + (rect.size.height - lengthShort) / 2)
            bottomRightPoint = CGPointMake(rect.origin.x + rect.size.width, rect.origin.y + (rect.size.height + lengthShort) / 2)
            bottomLeftPoint = CGPointMake(rect.origin.x, rect.origin.y + rect.size.height)

            val topLeft = nodePathAtPoint(topLeftPoint)
            val topRight = nodePathAtPoint(topRightPoint)
            val bottomRight = nodePathAtPoint(bottomRightPoint)
            val bottomLeft = nodePathAtPoint(bottomLeftPoint)

            adjustNodePathList = mutableListOf()
            adjustNodePathList.add(topLeft)
            adjustNodePathList.add(topRight)
            adjustNodePathList.add(bottomRight)
            adjustNodePathList.add(bottomLeft)
        }

        path = Path()

        path.moveTo(topLeftPoint)
        path.lineTo(topRightPoint)

        // moveTo starts a new subpath, so the stroke draws only the top and bottom lines, never
        // the left or right side.
        path.moveTo(bottomRightPoint)
        path.lineTo(bottomLeftPoint)

        path.moveTo(topLeftPoint)
        path.close()

        tappablePath = wrapPath(path)
    }

    override fun drawShapePath() {
        paint.strokeWidth = lineWidth.toFloat()
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        context.drawPath(path, paint)

        // The fill covers the whole quadrilateral, including the sides the stroke leaves out, and
        // is painted after the stroke, on top of it.
        val fillPath = Path()
        fillPath.moveTo(topLeftPoint)
        fillPath.lineTo(topRightPoint)
        fillPath.lineTo(bottomRightPoint)
        fillPath.lineTo(bottomLeftPoint)
        fillPath.close()

        paint.color = fillColor
        paint.style = Paint.Style.FILL
        context.drawPath(fillPath, paint)
    }

    //
    // INTERNAL
    //

    override fun initialize() {
        super.initialize()

        drawingMode = ShapeDrawingMode.ByNode

        // Colors are ARGB ints; this literal exceeds Int range, so it is a Long that needs toInt,
        // and the fill's 0x33 alpha keeps it mostly transparent.
        strokeColor = 0xffed8937.toInt()
        fillColor = 0x33d0c7d0
    }
}
