/*
 * Draws a four-corner shape whose corners are node paths the user can drag one at a time.
 * buildShape either seeds the four corners from rect (while creating, or when path is still empty)
 * or reads them back from the centers of adjustNodePathList, then rebuilds the closed outline and
 * its tap area. adjustNodeToPoint moves the dragged node straight to the touch point, moves the
 * other three by a rotation and a scale about shapeCenter, and then calls buildShape so the
 * outline follows the nodes.
 */
package com.alvelia.stock

import android.graphics.Matrix
import android.graphics.Path

open class RectangleShape : BaseShape() {

    var topLeftPoint: CGPoint = CGPointZero
    var topRightPoint: CGPoint = CGPointZero
    var bottomLeftPoint: CGPoint = CGPointZero
    var bottomRightPoint: CGPoint = CGPointZero

    /**
     * The dragged node is moved exactly to point. Each other node is turned by the change in angle
     * around shapeCenter and scaled by newDistance / selectedDistance. For example, a node 100
     * away dragged to 150 away gives a scale of 1.5 for all three.
     */
    override fun adjustNodeToPoint(point: CGPoint) {
        val adjustIndex = adjustNodePathList.indexOf(selectedAdjustNodePath)
        // Return when the selected node path is not one of the four corner nodes, such as when
        // nothing is selected.
        if (adjustIndex == -1) return
        val selectedPoint = pathCenter(selectedAdjustNodePath ?: Path())
        val shapeCenterPoint = shapeCenter
        val selectedDistance = getHypotenuse(shapeCenterPoint, selectedPoint)
        val selectedRadian = getPointAngle(shapeCenterPoint, selectedPoint)
        val newDistance = getHypotenuse(shapeCenterPoint, point)
        val newRadian = getPointAngle(shapeCenterPoint, point)
        val scale = newDistance / selectedDistance
        val diffAngleRadians = newRadian - selectedRadian

        // avoid (unexpected) watted affineTransform.
        if (!(newDistance > 0.0 && selectedDistance > 0.0)) return
        // Return when the drag changes neither angle nor distance, so buildShape is skipped.
        if (newRadian == selectedRadian && newDistance == selectedDistance) return

        // Transform selected point.
        val translation = AffineTransformUitl.affineTransformMakeTranslation(point.x - selectedPoint.x,
            point.y - selectedPoint.y)
        // Only the dragged node gets a plain translation. The other three are handled by the
        // matrices below.
        selectedAdjustNodePath?.let { applyTransform(translation, it) }

        // Transform opposite points using Matrix

        // 1. Transform
        Matrix().apply {
            // The rotation pivots on the shape center. The translate, scale and translate steps
            // that follow then scale about that same center, so each node's distance from the
            // center is multiplied by scale.
            this.postRotate(RADIANS_TO_DEGREES(-diffAngleRadians).toFloat(), shapeCenterPoint.x.toFloat(),
                shapeCenterPoint.y.toFloat())
            this.postTranslate(-shapeCenterPoint.x.toFloat(), -shapeCenterPoint.y.toFloat())
            this.postScale(scale.toFloat(), scale.toFloat())
            this.postTranslate(shapeCenterPoint.x.toFloat(), shapeCenterPoint.y.toFloat())
            // Corners are stored as TL, TR, BR, BL, so +1 is the next corner in that order.
            // Dragging index 2 (BR) gives index 3 (BL) here, index 0 in block 2 and index 1 in
            // block 3.
            val index = (adjustIndex + 1) % 4
            applyTransform(this, adjustNodePathList[index])
        }

        // 2. Transform
        Matrix().apply {
            // This block is the diagonally opposite corner, and it is turned by +diffAngleRadians,
            // while the two neighbours are turned by -diffAngleRadians.
            postRotate(RADIANS_TO_DEGREES(diffAngleRadians).toFloat(), shapeCenterPoint.x.toFloat(), shapeCenterPoint.y.toFloat())
            postTranslate(-shapeCenterPoint.x.toFloat(), -shapeCenterPoint.y.toFloat())
            postScale(scale.toFloat(), scale.toFloat())
            postTranslate(shapeCenterPoint.x.toFloat(), shapeCenterPoint.y.toFloat())
            val index = (adjustIndex + 2) % 4
            applyTransform(this, adjustNodePathList[index])
        }

        // 3. Transform
        Matrix().apply {
            postRotate(RADIANS_TO_DEGREES(-diffAngleRadians).toFloat(), shapeCenterPoint.x.toFloat(), shapeCenterPoint.y.toFloat())
            postTranslate(-shapeCenterPoint.x.toFloat(), -shapeCenterPoint.y.toFloat())
            postScale(scale.toFloat(), scale.toFloat())
            postTranslate(shapeCenterPoint.x.toFloat(), shapeCenterPoint.y.toFloat())
            val index = (adjustIndex + 3) % 4
            applyTransform(this, adjustNodePathList[index])
        }

        // Rebuild the outline from the node centers that were just moved.
        buildShape()
    }

    // 4 nodes manual adjust
    override fun buildShape() {
        // Node paths are created only on this branch. Later calls depend on adjustNodePathList
        // already holding four entries in TL, TR, BR, BL order.
        if (isCreating || path.isEmpty) {
            topLeftPoint = CGPointMake(x = rect.origin.x, y = rect.origin.y)
            topRightPoint = CGPointMake(x = rect.origin.x + rect.size.width, y = rect.origin.y)
            bottomRightPoint = CGPointMake(x = rect.origin.x + rect.size.width, y = rect.origin.y + rect.size.height)
            bottomLeftPoint = CGPointMake(x = rect.origin.x, y = rect.origin.y + rect.size.height)

            val nodePath1 = nodePathAtPoint(topLeftPoint)
            val nodePath2 = nodePathAtPoint(topRightPoint)
            val nodePath3 = nodePathAtPoint(bottomRightPoint)
            val nodePath4 = nodePathAtPoint(bottomLeftPoint)

            adjustNodePathList = arrayListOf(nodePath1, nodePath2, nodePath3, nodePath4)
            createTransformNode()
            // The center line is built from the center of the transform node, so
            // createTransformNode must run first.
            createCenterLinePath(pathCenter(transformNodePath))
        } else {
            // After creation, the corners come only from the node paths, so node moves are what
            // change the shape.
            topLeftPoint = pathCenter(adjustNodePathList[0])
            topRightPoint = pathCenter(adjustNodePathList[1])
            bottomRightPoint = pathCenter(adjustNodePathList[2])
            bottomLeftPoint = pathCenter(adjustNodePathList[3])
        }
        path = Path().apply {
            moveTo(topLeftPoint)
            lineTo(topRightPoint)
            lineTo(bottomRightPoint)
            lineTo(bottomLeftPoint)
            close()
        }
        // The tap area is derived from the final outline, so it has to be rebuilt each time path
        // is replaced.
        tappablePath = wrapPath(path)
    }

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        // Colors are packed ARGB ints set after super.initialize, so these values replace whatever
        // the base sets.
        strokeColor = -1724234554
        fillColor = 863406780
    }

}
