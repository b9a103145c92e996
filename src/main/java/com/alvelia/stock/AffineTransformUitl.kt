/*
 * Builds Android Matrix transforms from CGPoint and CGFloat values and applies them to points and
 * rects. Angles come in as radians and are converted to the degrees Matrix expects.
 */
package com.alvelia.stock

import android.graphics.Matrix

/// affine transform functions
class AffineTransformUitl {

    companion object {

        /// affine transform make at center, rotating and scaling from start point to end point
        fun affineTransformMakeAtCenter(center: CGPoint, startPoint: CGPoint, endPoint: CGPoint): Matrix {
            val transform: Matrix = Matrix()
            val sourceHypotenuse = getHypotenuse(center, startPoint)
            val sourceAngle = getPointAngle(center, startPoint)
            val targetHypotenuse = getHypotenuse(center, endPoint)
            val targetAngle = getPointAngle(center, endPoint)
            // Rotation is the change in angle from start to end around center, and scale is the
            // ratio of their distances. With start 10 away and end 20 away, points scale by 2.
            val rotation = targetAngle - sourceAngle
            val angle = RADIANS_TO_DEGREES(rotation).toFloat()
            transform.postRotate(angle, center.x.toFloat(), center.y.toFloat())
            // Moving center to the origin before postScale, and back afterwards, makes the scaling
            // happen about center.
            transform.postTranslate(-center.x.toFloat(), -center.y.toFloat())
            // If startPoint equals center, sourceHypotenuse is 0 and the scale becomes infinite or
            // NaN.
            val scale = (targetHypotenuse / sourceHypotenuse).toFloat()
            transform.postScale(scale, scale)
            transform.postTranslate(center.x.toFloat(), center.y.toFloat())
            return transform
        }

        /// affine transform make at center
        fun affineTransformMakeAtCenter(center: CGPoint, angle: CGFloat): Matrix {
            val transform: Matrix = Matrix()
            transform.postRotate(RADIANS_TO_DEGREES(angle).toFloat(), center.x.toFloat(), center.y.toFloat())
            return transform
        }

        /// affine transform make translation
        fun affineTransformMakeTranslation(translationX: CGFloat, translationY: CGFloat): Matrix {
            val transform: Matrix = Matrix()
            transform.postTranslate(translationX.toFloat(), translationY.toFloat())
            return transform
        }

        /// apply affine transform to point
        fun pointApplyAffineTransform(point: CGPoint, transform: Matrix): CGPoint {
            val values = floatArrayOf(point.x.toFloat(), point.y.toFloat())
            // mapPoints overwrites values in place with the mapped coordinates.
            transform.mapPoints(values)
            return CGPointFromArrayPoint(values)
        }

        /// apply affine transform to rect
        fun rectApplyAffineTransform(rect: CGRect, transform: Matrix): CGRect {
            val point = pointApplyAffineTransform(rect.origin, transform)
            // Only the origin is mapped and width and height are kept, so a rotation or scale
            // moves the rect without resizing it.
            return CGRectMake(point.x, point.y, rect.size.width, rect.size.height)
        }
    }
}
