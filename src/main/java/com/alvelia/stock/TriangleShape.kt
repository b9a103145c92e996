/*
 * Builds an editable triangle drawing shape from three nodes. While the shape is being created, or
 * has no path yet, the corners come from the bounding rect, and fresh node paths, a transform node
 * and a center line are made. Afterwards the corners are read back from the node paths, which may
 * have been moved. Either way the outline and its tappable wrapper are rebuilt from the three
 * corners.
 */
package com.alvelia.stock

import android.graphics.Path

class TriangleShape : BaseShape() {

    var topPoint: CGPoint = CGPointZero
    var bottomRightPoint: CGPoint = CGPointZero
    var bottomLeftPoint: CGPoint = CGPointZero

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByNode
        hideTransformNode = true

        strokeColor = 0x99247414.toInt()
        fillColor = 0x33247414

    }


    override fun buildShape() {

        // Indexes 0, 1 and 2 must follow the top, bottom-right, bottom-left order that the else
        // branch stores them in.
        if (!isCreating && !path.isEmpty) {
            val adjustAnchor1NodePath = adjustNodePathList[0] as Path
            val adjustAnchor2NodePath = adjustNodePathList[1] as Path
            val adjustAnchor3NodePath = adjustNodePathList[2] as Path

            topPoint = pathCenter(adjustAnchor1NodePath)
            bottomRightPoint = pathCenter(adjustAnchor2NodePath)
            bottomLeftPoint = pathCenter(adjustAnchor3NodePath)
        } else {

            // E.g. a rect with origin (10,20) and size 40x30 gives top (30,20), bottom-right
            // (50,50) and bottom-left (10,50).
            topPoint = CGPointMake(rect.origin.x + (rect.size.width / 2), rect.origin.y)
            bottomRightPoint = CGPointMake(rect.origin.x + rect.size.width, rect.origin.y + rect.size.height)
            bottomLeftPoint = CGPointMake(rect.origin.x, rect.origin.y + rect.size.height)

            val adjustAnchor1NodePath = nodePathAtPoint(topPoint)
            val adjustAnchor2NodePath = nodePathAtPoint(bottomRightPoint)
            val adjustAnchor3NodePath = nodePathAtPoint(bottomLeftPoint)

            adjustNodePathList = mutableListOf()
            adjustNodePathList.add(adjustAnchor1NodePath)
            adjustNodePathList.add(adjustAnchor2NodePath)
            adjustNodePathList.add(adjustAnchor3NodePath)

            createTransformNode()

            val centerLineNodePath = transformNodePath
            createCenterLinePath(pathCenter(centerLineNodePath ?: Path()))
        }

        path = Path()
        path.moveTo(topPoint)
        path.lineTo(bottomRightPoint)
        path.lineTo(bottomLeftPoint)
        path.close()
        tappablePath = wrapPath(path)
    }
}
