/*
 * Keeps an editable ellipse and its four adjust nodes in step. buildShape rebuilds the oval
 * outline from rect and rotation, and it either reads the node positions back from their node
 * paths or lays new ones on the rect's edge midpoints. While the user drags,
 * shouldAdjustNodeToPoint filters the point, and adjustNodeToPoint then transforms the node paths
 * about the shape centre, writes the result to the properties and calls buildShape. Both methods
 * rely on adjustNodePathList being ordered top, right, bottom, left.
 */
package com.alvelia.stock

import android.graphics.Matrix
import android.graphics.Path

class EllipseShape: BaseShape() {
    /**
     * Cached midpoints of the edges, set on every buildShape.
     */
    var topPoint = CGPointZero
    var bottomPoint = CGPointZero
    var leftPoint = CGPointZero
    var rightPoint = CGPointZero

    override fun adjustNodeToPoint(point: CGPoint) {
        // The index of the selected node in the list decides which nodes move; -1 means none is
        // selected, so nothing happens.
        val adjustNodeIndex = this.adjustNodePathList.indexOf(this.selectedAdjustNodePath)
        if (adjustNodeIndex != -1) {
            val selectedCenter = this.pathCenter(this.selectedAdjustNodePath)
            val center = this.shapeCenter
            val selectedHypotenuse = getHypotenuse(center, selectedCenter)
            val selectedAngle = getPointAngle(center, selectedCenter)
            val nodeHypotenuse = getHypotenuse(center, point)
            val nodeAngle = getPointAngle(center, point)
            // A ratio of distances from the centre: a node 50 away dragged to 75 away gives scale
            // 1.5.
            val scale = nodeHypotenuse / selectedHypotenuse
            var rotate = nodeAngle - selectedAngle
            // Top and bottom nodes only stretch the ellipse. Rotation comes only from dragging the
            // left or right node.
            if (adjustNodeIndex == 0 || adjustNodeIndex == 2) {
                rotate = 0.0
            }

            // Zero distances are skipped, since the scale would then be infinite or zero.
            if (nodeHypotenuse > 0 && selectedHypotenuse > 0) {
                if (nodeAngle != selectedAngle || nodeHypotenuse != selectedHypotenuse) {
                    var matrix = Matrix()
                    matrix.postRotate(RADIANS_TO_DEGREES(rotate).toFloat(), center.x.toFloat(), center.y.toFloat())
                    // The translate, scale and translate steps scale about the centre instead of
                    // the origin.
                    matrix.postTranslate(-center.x.toFloat(), -center.y.toFloat())
                    matrix.postScale(scale.toFloat(), scale.toFloat())
                    matrix.postTranslate(center.x.toFloat(), center.y.toFloat())
                    this.applyTransform(matrix, this.adjustNodePathList[0] as Path)
                    this.applyTransform(matrix, this.adjustNodePathList[2] as Path)
                    // Left and right drags rotate the whole shape, so the side nodes and the
                    // transform node move as well.
                    if (adjustNodeIndex == 1 || adjustNodeIndex == 3) {
                        this.applyTransform(matrix, this.adjustNodePathList[1] as Path)
                        this.applyTransform(matrix, this.adjustNodePathList[3] as Path)
                        this.applyTransformToTransformNode(matrix)
                    }
                    this.applyToProperties()
                    this.buildShape()
                }
            }
        }
    }

    override fun buildShape() {
        // An existing shape keeps its adjusted nodes. During creation, or with an empty path, the
        // nodes are rebuilt from rect.
        if (!this.isCreating && !this.path.isEmpty) {
            val topPath = this.adjustNodePathList[0] as Path
            val bottomPath = this.adjustNodePathList[2] as Path
            val leftPath = this.adjustNodePathList[3] as Path
            val rightPath = this.adjustNodePathList[1] as Path
            this.topPoint = this.pathCenter(topPath)
            this.bottomPoint = this.pathCenter(bottomPath)
            this.leftPoint = this.pathCenter(leftPath)
            this.rightPoint = this.pathCenter(rightPath)
        }
        else {
            // A rect at (10,20) sized 100x40 gives top (60,20), bottom (60,60), left (10,40) and
            // right (110,40).
            this.topPoint = CGPointMake(this.rect.origin.x + (this.rect.size.width / 2.0), this.rect.origin.y)
            this.bottomPoint = CGPointMake(this.rect.origin.x + (this.rect.size.width / 2.0), this.rect.origin.y + this.rect.size.height)
            this.leftPoint = CGPointMake(this.rect.origin.x, this.rect.origin.y + (this.rect.size.height / 2.0))
            this.rightPoint = CGPointMake(this.rect.origin.x + this.rect.size.width, this.rect.origin.y + (this.rect.size.height / 2.0))
            val topPath = this.nodePathAtPoint(this.topPoint)
            val rightPath = this.nodePathAtPoint(this.rightPoint)
            val bottomPath = this.nodePathAtPoint(this.bottomPoint)
            val leftPath = this.nodePathAtPoint(this.leftPoint)
            this.adjustNodePathList = mutableListOf(topPath, rightPath,  bottomPath, leftPath)
            this.createTransformNode()
            this.createCenterLinePath(this.pathCenter(this.transformNodePath))
        }

        this.path = Path()
        (this.path as Path).addOval(RectFFromCGRect(this.rect), Path.Direction.CW)
        val matrix = AffineTransformUitl.affineTransformMakeAtCenter(this.pathCenter(this.path as Path), this.rotation)
        (this.path as Path).transform(matrix)
        this.tappablePath = this.wrapPath(this.path as Path)
    }

    override fun initialize() {
        super.initialize()

        this.drawingMode = ShapeDrawingMode.ByRect
        // The colour is opaque and the fill is translucent, both given as ARGB.
        this.strokeColor = 0xFFED8937.toInt()
        this.fillColor = 0x33D0C7D0.toInt()
    }

    override fun shouldAdjustNodeToPoint(point: CGPoint): Boolean {
        val adjustNodeIndex = this.adjustNodePathList.indexOf(this.selectedAdjustNodePath)
        // The right node (index 1) is accepted only while the point lies left of leftPoint, and
        // the left node only while it lies right of rightPoint. Any other node is always accepted.
        return when (adjustNodeIndex) {
            1 -> {
                point.x < this.leftPoint.x
            }
            3 -> {
                point.x > this.rightPoint.x
            }
            else -> {
                true
            }
        }
    }
}
