/*
 * Draws a rounded label box of fixed size whose bottom edge has a pointer, and shows the value
 * sampled at that pointer's tip. `buildShape` derives every corner, the tip and the hit-test path
 * from `rect.origin` alone. `drawShape` reads the value at the `targetPoint` stored by the last
 * `buildShape`. `translateShape` moves `rect` and then rebuilds, so the outline and the tip move
 * together.
 */
package com.alvelia.stock

import android.graphics.Canvas
import android.graphics.Path

class ValueTextShape : BaseShape() {
    val valueTextShapeWidth: Double = pixelUnit(58.0)
    val valueTextShapeHeight: Double = pixelUnit(23.0)
    var targetPoint = CGPointZero

    override fun initialize() {
        super.initialize()
        drawingMode = ShapeDrawingMode.ByPoint
        strokeColor = 0x99247414.toInt()
        fillColor = 0x2d247414
        fontName = "Helvetica"
    }

    override fun buildShape() {
        // Twice this width (43.6 units) sets both tip offsets from `rect.origin`, which puts the
        // tip below the 23-unit-high box and to the right of its 29-unit centre.
        val halfCGWidth = pixelUnit(21.8)

        val halfWidth = pixelUnit(3.8)
        val radius = pixelUnit(3.0)

        // Box centre. Backing off half the size again makes `topLeft` equal `rect.origin`.
        val origin = CGPointMake(rect.origin.x + valueTextShapeWidth / 2.0, rect.origin.y + valueTextShapeHeight / 2.0)
        val topLeft = CGPointMake(origin.x - valueTextShapeWidth / 2.0, origin.y - valueTextShapeHeight / 2.0)
        val topRight = CGPointMake(origin.x + valueTextShapeWidth / 2.0, origin.y - valueTextShapeHeight / 2.0)
        val bottomRight = CGPointMake(origin.x + valueTextShapeWidth / 2.0, origin.y + valueTextShapeHeight / 2.0)
        val bottomLeft = CGPointMake(origin.x - valueTextShapeWidth / 2.0, origin.y + valueTextShapeHeight / 2.0)

        // Tip of the pointer below the label box
        targetPoint = CGPointMake(rect.origin.x + 2.0 * halfCGWidth, rect.origin.y + 2.0 * halfCGWidth)

        // Each straight run ends one radius short of a corner, so the corner arcs join the edges.
        val topLeftNew = CGPointMake(topLeft.x, topLeft.y + radius)
        val topRightNew = CGPointMake(topRight.x - radius, topRight.y)
        val bottomRightNew = CGPointMake(bottomRight.x, bottomRight.y - radius)
        val bottomLeftNew = CGPointMake(bottomLeft.x + radius, bottomLeft.y)

        val topLeftArcRect = CGRectMake(topLeft.x, topLeft.y, radius * 2.0, radius * 2.0)
        val topRightArcRect = CGRectMake(topRight.x - radius * 2.0, topRight.y, radius * 2.0, radius * 2.0)
        val bottomRightArcRect = CGRectMake(bottomRight.x - radius * 2.0, bottomRight.y - radius * 2.0, radius * 2.0, radius * 2.0)
        val bottomLeftArcRect = CGRectMake(bottomLeft.x, bottomLeft.y - radius * 2.0, radius * 2.0, radius * 2.0)

        // The path runs right-to-left along the bottom, so `targetLeft` has the larger x. The
        // notch base is 7.6 units wide, centred 10 units right of the box centre.
        val targetLeft = CGPointMake(origin.x + 10.0 + halfWidth, bottomRight.y)
        val targetRight = CGPointMake(origin.x + 10.0 - halfWidth, bottomRight.y)

        path = Path()
        path.moveTo(topLeftNew)
        // `arcTo` without forceMoveTo joins the current point to the arc start with a line.
        path.arcTo(RectFFromCGRect(topLeftArcRect), 180f, 90f)
        path.lineTo(topRightNew)
        path.arcTo(RectFFromCGRect(topRightArcRect), 270f, 90f)
        path.lineTo(bottomRightNew)
        path.arcTo(RectFFromCGRect(bottomRightArcRect), 0f, 90f)
        path.lineTo(targetLeft)
        path.lineTo(targetPoint)
        path.lineTo(targetRight)
        path.lineTo(bottomLeftNew)
        path.arcTo(RectFFromCGRect(bottomLeftArcRect), 90f, 90f)
        path.close()

        // The hit-test area comes from the finished outline, so it must be rebuilt whenever the
        // path changes.
        tappablePath = wrapPath(path)
    }

    override fun drawShape(context: Canvas) {
        super.drawShape(context)

        // A missing callback or a null result draws 0.0.
        val value = valueAtPoint?.invoke(this, targetPoint)?.toDouble() ?: 0.0
        val origin = CGPointMake(rect.origin.x + valueTextShapeWidth / 2.0, rect.origin.y + valueTextShapeHeight / 2.0)

        setPaintFont(nodeValueTextFontSize)

        drawValue(value, origin)
    }

    override fun translateShape(translation: CGPoint) {
        val transform = AffineTransformUitl.affineTransformMakeTranslation(translation.x, translation.y)
        rect = AffineTransformUitl.rectApplyAffineTransform(rect, transform)

        // Rebuilding recomputes `targetPoint` and `tappablePath` from the moved `rect`.
        buildShape()
    }
}
