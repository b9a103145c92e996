/*
 * Builds and edits a speech-bubble shape: a rounded quadrilateral with a triangular pointer
 * reaching out to a target point. Five node paths in adjustNodePathList hold the geometry: four
 * corners in clockwise order from top left, and the target at index 4. buildShape either seeds
 * these nodes from rect while the shape is being created or reads their centers back afterwards.
 * adjustNodeToPoint moves the dragged node, reshapes the other nodes around shapeCenter and then
 * rebuilds the outline. drawShape paints that outline through the base class and then centers the
 * text on it.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path

class CalloutTextShape : BaseShape() {

    var topLeftPoint: CGPoint = CGPointZero
    var topRightPoint: CGPoint = CGPointZero
    var bottomLeftPoint: CGPoint = CGPointZero
    var bottomRightPoint: CGPoint = CGPointZero
    var targetPoint: CGPoint = CGPointZero
    /**
     * Node path of the pointer tip; buildShape reassigns it to adjustNodePathList[4], so both
     * names refer to the same path.
     */
    var targetNodePath: Path = Path()

    override fun adjustNodeToPoint(point: CGPoint) {

        val path = selectedAdjustNodePath
        // Indices 0 to 3 are corners and 4 is the pointer target; a selection that is not in the
        // list leaves the shape unchanged.
        val adjustIndex = adjustNodePathList.indexOf(path)

        if (adjustIndex == -1)
        {
            return
        }

        val anchorPoint = pathCenter(path ?: Path())
        val center = shapeCenter
        val anchorRadius = getHypotenuse(center, anchorPoint)
        val anchorAngle = getPointAngle(center, anchorPoint)
        val pointRadius = getHypotenuse(center, point)
        val pointAngle = getPointAngle(center, point)

        // Ratio of the drag point's distance from the center to the node's current distance: a
        // corner 100 away dragged to 150 away gives 1.5. rotate is the angle swept around the
        // center, in radians.
        val scale = pointRadius / anchorRadius
        val rotate = pointAngle - anchorAngle

        // scale and rotate are only used after this guard, so a zero radius, which makes scale
        // infinite or NaN, returns first.
        if (pointRadius <= 0 || anchorRadius <= 0)
        {
            return
        }

        if (pointAngle == anchorAngle && pointRadius == anchorRadius)
        {
            return
        }

        // Dragging the target only translates its node by the offset from its center to the
        // pointer, so the corners stay put.
        if (adjustIndex == 4)
        {
            val translate = AffineTransformUitl.affineTransformMakeTranslation(
                point.x - anchorPoint.x,
                point.y - anchorPoint.y)

            applyTransform(translate, targetNodePath )
        }
        else
        {
            val translate = AffineTransformUitl.affineTransformMakeTranslation(
                point.x - anchorPoint.x,
                point.y - anchorPoint.y)

            // The dragged corner follows the pointer exactly; the three other corners are then
            // rotated and scaled about the center.
            applyTransform(translate, selectedAdjustNodePath)

            // ////////////
            // 1 2
            // 4 3
            // ////////////

            run {
                // Rotates about the center, then scales about the center by shifting it to the
                // origin and back. The corner after the dragged one turns by -rotate, against the
                // drag.
                val matrix = Matrix()
                matrix.postRotate(RADIANS_TO_DEGREES(-rotate).toFloat(), center.x.toFloat(), center.y.toFloat())
                matrix.postTranslate(-center.x.toFloat(), -center.y.toFloat())

                // scale
                matrix.postScale(scale.toFloat(), scale.toFloat())
                matrix.postTranslate(center.x.toFloat(), center.y.toFloat())
                applyTransform(matrix, adjustNodePathList[(adjustIndex + 1).rem(4)])
            }

            run {
                // The opposite corner, two steps on, turns by +rotate, with the drag, and scales
                // by the same ratio.
                val matrix = Matrix()
                matrix.postRotate(RADIANS_TO_DEGREES(rotate).toFloat(), center.x.toFloat(), center.y.toFloat())
                matrix.postTranslate(-center.x.toFloat(), -center.y.toFloat())

                // scale
                matrix.postScale(scale.toFloat(), scale.toFloat())
                matrix.postTranslate(center.x.toFloat(), center.y.toFloat())
                applyTransform(matrix, adjustNodePathList[(adjustIndex + 2).rem(4)])
            }

            run {
                // The corner before the dragged one (index + 3 mod 4, so 0 maps to 3) also turns
                // against the drag.
                val matrix = Matrix()
                matrix.postRotate(RADIANS_TO_DEGREES(-rotate).toFloat(), center.x.toFloat(), center.y.toFloat())
                matrix.postTranslate(-center.x.toFloat(), -center.y.toFloat())

                // scale
                matrix.postScale(scale.toFloat(), scale.toFloat())
                matrix.postTranslate(center.x.toFloat(), center.y.toFloat())
                applyTransform(matrix, adjustNodePathList[(adjustIndex + 3).rem(4)])
            }
        }

        buildShape()

    }

    override fun buildShape() {

        val targetSide = pixelUnit(36.0)
        val round = pixelUnit(5.0)
        val cutSide = pixelUnit(10.0)

        // After creation the node paths are the source of truth, so the corners come from their
        // centers. While the shape is being created, or while it has no outline yet, the corners
        // are seeded from rect and fresh nodes are made.
        if (!isCreating && !path.isEmpty)
        {
            val p0 = adjustNodePathList[0]
            val p1 = adjustNodePathList[1]
            val p2 = adjustNodePathList[2]
            val p3 = adjustNodePathList[3]
            targetNodePath = adjustNodePathList[4]

            topLeftPoint = pathCenter(p0)
            topRightPoint = pathCenter(p1)
            bottomRightPoint = pathCenter(p2)
            bottomLeftPoint = pathCenter(p3)

            targetPoint = pathCenter(targetNodePath)
        }
        else
        {
            topLeftPoint = CGPointMake(rect.origin.x, rect.origin.y)
            topRightPoint = CGPointMake(rect.size.width + rect.origin.x, rect.origin.y)
            bottomRightPoint = CGPointMake(rect.size.width + rect.origin.x, rect.size.height + rect.origin.y)
            bottomLeftPoint = CGPointMake(rect.origin.x, rect.size.height + rect.origin.y)
            // Seeds the target below the rect: with origin (0,0), size 200 by 100 and targetSide
            // t, it lands at (100 + t, 100 + 2t).
            targetPoint = CGPointMake(rect.size.width / 2 + rect.origin.x + targetSide, rect.size.height + rect.origin.y + targetSide * 2)

            val p0 = nodePathAtPoint(topLeftPoint)
            val p1 = nodePathAtPoint(topRightPoint)
            val p2 = nodePathAtPoint(bottomRightPoint)
            val p3 = nodePathAtPoint(bottomLeftPoint)
            targetNodePath = nodePathAtPoint(targetPoint)

            // adjustNodeToPoint relies on this order: indices 0 to 3 are the corners, clockwise,
            // and 4 is the target.
            adjustNodePathList = mutableListOf()
            adjustNodePathList.add(p0)
            adjustNodePathList.add(p1)
            adjustNodePathList.add(p2)
            adjustNodePathList.add(p3)
            adjustNodePathList.add(targetNodePath)

            createTransformNode()
        }

        val center = shapeCenter

        // Each point is where a straight edge meets a corner arc, inset by round; each rect is the
        // 2·round square that the arc is drawn in.
        val pointA = CGPointMake(topLeftPoint.x, topLeftPoint.y + round)
        val pointB = CGPointMake(topRightPoint.x - round, topRightPoint.y)
        val pointC = CGPointMake(bottomRightPoint.x, bottomRightPoint.y - round)
        val pointD = CGPointMake(bottomLeftPoint.x + round, bottomLeftPoint.y)
        val rectA = CGRectMake(topLeftPoint.x, topLeftPoint.y, round * 2, round * 2)
        val rectB = CGRectMake(topRightPoint.x - round * 2, topRightPoint.y, round * 2, round * 2)
        val rectC = CGRectMake(bottomRightPoint.x - round * 2, bottomRightPoint.y - round * 2, round * 2, round * 2)
        val rectD = CGRectMake(bottomLeftPoint.x, bottomLeftPoint.y - round * 2, round * 2, round * 2)
        // The pointer base points sit cutSide on either side of the center, projected onto an edge
        // whose line is taken from a single corner coordinate.
        val topTargetLeft = CGPointMake(center.x - cutSide, topLeftPoint.y)
        val topTargetRight = CGPointMake(center.x + cutSide, topLeftPoint.y)
        val rightTargetTop = CGPointMake(topRightPoint.x, center.y - cutSide)
        val rightTargetBottom = CGPointMake(topRightPoint.x, center.y + cutSide)
        val bottomTargetRight = CGPointMake(center.x + cutSide, bottomRightPoint.y)
        val bottomTargetLeft = CGPointMake(center.x - cutSide, bottomRightPoint.y)
        val leftTargetDown = CGPointMake(topLeftPoint.x, center.y + cutSide)
        val leftTargetUp = CGPointMake(topLeftPoint.x, center.y - cutSide)

        // the side that carries the pointer, decided by the target's angle around the center
        val angle = getPointAngle(center, targetPoint)
        // The bands split at ±0.785 and ±2.356 radians (±45° and ±135°). Whichever flag is true
        // picks the top, right, bottom or left edge to carry the pointer.
        val sideA = angle >= -2.356194490192345 && angle < -0.7853981633974483
        val sideB = angle >= -0.7853981633974483 && angle < 0.7853981633974483
        val sideC = angle >= 0.7853981633974483 && angle < 2.356194490192345
        val sideD = (angle in 2.356194490192345..3.141592653589793 * 3.141592653589793) || (angle >= -3.141592653589793 && angle < -2.356194490192345)

        // Traced clockwise from the top-left corner; each 90° arc turns one corner. On the chosen
        // edge, a base, tip, base detour is inserted before the next corner.
        path = Path()
        path.moveTo(pointA)
        path.arcTo(RectFFromCGRect(rectA), 180f, 90f)

        if (sideA)
        {
            path.lineTo(topTargetLeft)
            path.lineTo(targetPoint)
            path.lineTo(topTargetRight)
        }

        path.lineTo(pointB)
        path.arcTo(RectFFromCGRect(rectB), 270f, 90f)

        if (sideB)
        {
            path.lineTo(rightTargetTop)
            path.lineTo(targetPoint)
            path.lineTo(rightTargetBottom)
        }

        path.lineTo(pointC)
        path.arcTo(RectFFromCGRect(rectC), 0f, 90f)

        if (sideC)
        {
            path.lineTo(bottomTargetRight)
            path.lineTo(targetPoint)
            path.lineTo(bottomTargetLeft)
        }

        path.lineTo(pointD)
        path.arcTo(RectFFromCGRect(rectD), 90f, 90f)

        if (sideD)
        {
            path.lineTo(leftTargetDown)
            path.lineTo(targetPoint)
            path.lineTo(leftTargetUp)
        }

        path.close()

        tappablePath = wrapPath(path)

    }

    override fun drawShape(context: Canvas) {
        super.drawShape(context)

        val center = shapeCenter

        val textSize = textSizeWithFont(text, fontName(), nodeValueTextFontSize, paint)
        // Centers the text box, measured at nodeValueTextFontSize, on shapeCenter.
        val textNode = CGRectMake(center.x - textSize.width / 2, center.y - textSize.height / 2, textSize.width, textSize.height)

        setPaintFont(nodeValueTextFontSize)

        drawText(text, textNode, context, paint)

    }

    override fun initialize() {
        super.initialize()
        // The shape is edited through its node handles, and the transform node is hidden.
        drawingMode = ShapeDrawingMode.ByNode
        strokeColor = -1715702154
        fillColor = 867989110
        hideTransformNode = true
        text = Language.text
    }

}
